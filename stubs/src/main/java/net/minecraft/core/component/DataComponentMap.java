// Stand-in for Minecraft.
package net.minecraft.core.component;

import java.util.*;

public interface DataComponentMap {
	DataComponentMap EMPTY = new Simple(Map.of());

	<T> T get(DataComponentType<? extends T> type);
	Set<DataComponentType<?>> keySet();

	static Builder builder() { return new Builder(); }

	final class Builder {
		private final Map<DataComponentType<?>, Object> map = new HashMap<>();

		public <T> Builder set(DataComponentType<T> type, T value) { map.compute(type, (k, v) -> value); return this; }

		public Builder addAll(DataComponentMap components) {
			components.keySet().forEach(type -> map.put(type, components.get(type)));
			return this;
		}

		public DataComponentMap build() { return new Simple(Map.copyOf(map)); }
	}

	record Simple(Map<DataComponentType<?>, Object> map) implements DataComponentMap {
		@SuppressWarnings("unchecked")
		public <T> T get(DataComponentType<? extends T> type) { return (T) map.get(type); }
		public Set<DataComponentType<?>> keySet() { return map.keySet(); }
	}
}
