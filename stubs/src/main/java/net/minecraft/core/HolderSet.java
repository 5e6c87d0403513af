// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.tags.*;

public interface HolderSet<T> extends Iterable<Holder<T>> {
	Stream<Holder<T>> stream();
	default int size() { return (int) stream().count(); }
	default boolean contains(Holder<T> holder) { return stream().anyMatch(h -> h.equals(holder)); }
	default Iterator<Holder<T>> iterator() { return stream().iterator(); }

	record Named<T>(TagKey<T> key, List<Holder<T>> contents) implements HolderSet<T> {
		public Named { contents = List.copyOf(contents); }

		public Stream<Holder<T>> stream() { return contents.stream(); }
	}
}
