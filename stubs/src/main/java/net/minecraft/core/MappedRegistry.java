// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private Map<TagKey<T>, HolderSet.Named<T>> tags = Map.of();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

	public Holder.Reference<T> register(ResourceKey<T> key, T value) {
		Holder.Reference<T> holder = new Holder.Reference<>(key, value);
		byId.put(key.identifier(), holder);
		byValue.put(value, holder);
		return holder;
	}

	public Registry.PendingTags<T> prepareTagReload(TagLoader.LoadResult<T> result) {
		Map<TagKey<T>, HolderSet.Named<T>> loaded = new HashMap<>();
		result.tags().forEach((tag, holders) -> loaded.put(tag, new HolderSet.Named<>(tag, holders)));
		return () -> {
			tags = loaded;
			byId.values().forEach(holder -> holder.tags.clear());
			loaded.forEach((tag, set) -> set.forEach(holder -> {
				if (holder instanceof Holder.Reference<T> reference) reference.tags.add(tag);
			}));
		};
	}

	@Override public ResourceKey<? extends Registry<T>> key() { return key; }
	@Override public Identifier getKey(T value) { return getResourceKey(value).map(ResourceKey::identifier).orElse(null); }
	@Override public Optional<ResourceKey<T>> getResourceKey(T value) { return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key); }
	@Override public T getValue(Identifier id) { return byId.containsKey(id) ? byId.get(id).value() : null; }
	@Override public Set<Identifier> keySet() { return byId.keySet(); }
	@Override public Stream<T> stream() { return byId.values().stream().map(Holder.Reference::value); }
	@Override public Iterator<T> iterator() { return stream().iterator(); }
	@Override public Holder<T> wrapAsHolder(T value) { return byValue.containsKey(value) ? byValue.get(value) : Holder.direct(value); }
	@Override public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(byId.get(key.identifier())); }
	@Override public Optional<HolderSet.Named<T>> get(TagKey<T> tag) { return Optional.ofNullable(tags.get(tag)); }
}
