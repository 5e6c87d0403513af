// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
	T value();
	default boolean is(TagKey<T> tag) { return false; }
	default boolean is(ResourceKey<T> key) { return unwrapKey().filter(k -> k.equals(key)).isPresent(); }
	default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
	default String getRegisteredName() { return unwrapKey().map(key -> key.identifier().toString()).orElse("[unregistered]"); }

	static <T> Holder<T> direct(T value) { return new Direct<>(value); }

	record Direct<T>(T value) implements Holder<T> {}

	final class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;
		/**
		 * This set is empty until tags are applied, so is(tag) gives false, where Minecraft's
		 * Reference throws while its tags are still unbound.
		 */
		final Set<TagKey<T>> tags = new HashSet<>();

		Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }

		public ResourceKey<T> key() { return key; }
		public T value() { return value; }
		public boolean is(TagKey<T> tag) { return tags.contains(tag); }
		public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
	}
}
