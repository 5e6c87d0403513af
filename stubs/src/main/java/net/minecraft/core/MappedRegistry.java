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

	/**
	 * There is no freeze or duplicate check here, so a repeated key or value replaces the earlier
	 * holder, where Minecraft's registry throws.
	 */
	public void register(ResourceKey<T> key, T value) {
		var holder = new Holder.Reference<>(key, value);
		byId.put(key.identifier(), holder);
		byValue.put(value, holder);
	}

	public Registry.PendingTags<T> prepareTagReload(TagLoader.LoadResult<T> result) {
		Map<TagKey<T>, HolderSet.Named<T>> loaded = new HashMap<>();
		result.tags().forEach((tag, holders) -> loaded.put(tag, new HolderSet.Named<>(tag, holders)));
		return () -> {
			tags = loaded;
			byId.values().forEach(h -> h.tags.clear());
			loaded.forEach((tag, set) -> set.forEach(h -> { if (h instanceof Holder.Reference<T> r) r.tags.add(tag); }));
		};
	}

	public ResourceKey<? extends Registry<T>> key() { return key; }
	public Identifier getKey(T value) { return getResourceKey(value).map(ResourceKey::identifier).orElse(null); }
	public Optional<ResourceKey<T>> getResourceKey(T value) { return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key); }
	public T getValue(Identifier id) { return byId.containsKey(id) ? byId.get(id).value() : null; }
	public Set<Identifier> keySet() { return byId.keySet(); }
	public Stream<T> stream() { return byId.values().stream().map(Holder.Reference::value); }
	public Iterator<T> iterator() { return stream().iterator(); }
	public Holder<T> wrapAsHolder(T value) { return byValue.containsKey(value) ? byValue.get(value) : Holder.direct(value); }
	public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(byId.get(key.identifier())); }
	public Optional<HolderSet.Named<T>> get(TagKey<T> tag) { return Optional.ofNullable(tags.get(tag)); }
}
