// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Registry<T> extends HolderLookup.RegistryLookup<T>, Iterable<T> {
	ResourceKey<? extends Registry<T>> key();
	Identifier getKey(T value);
	Optional<ResourceKey<T>> getResourceKey(T value);
	T getValue(Identifier id);
	Set<Identifier> keySet();
	Stream<T> stream();
	Holder<T> wrapAsHolder(T value);

	default T get(ResourceLocation id) { return getValue(id); }
	default Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) { return get(key); }
	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) { return getOrThrow(key); }
	default Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) { return get(tag); }

	static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { return register(registry, ResourceKey.create(registry.key(), id), value); }

	static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		((MappedRegistry<V>) registry).register(key, value);
		return value;
	}

	interface PendingTags<T> {
		void apply();
	}
}
