// Stand-in for Minecraft.
package net.minecraft.core.component;

import java.util.*;
import javax.annotation.*;

public interface DataComponentMap {
	DataComponentMap EMPTY = new Simple(Map.of());

	@Nullable
	<T> T get(DataComponentType<? extends T> type);
	Set<DataComponentType<?>> keySet();

	default boolean has(DataComponentType<?> type) { return get(type) != null; }

	default <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	static Builder builder() { return new Builder(); }

	final class Builder {
		private final Map<DataComponentType<?>, Object> map = new HashMap<>();

		public <T> Builder set(DataComponentType<T> type, @Nullable T value) {
			if (value == null) map.remove(type);
			else map.put(type, value);
			return this;
		}

		public Builder addAll(DataComponentMap components) {
			components.keySet().forEach(type -> map.put(type, components.get(type)));
			return this;
		}

		public DataComponentMap build() { return new Simple(Map.copyOf(map)); }
	}

	record Simple(Map<DataComponentType<?>, Object> map) implements DataComponentMap {
		@Override
		@SuppressWarnings("unchecked")
		public <T> T get(DataComponentType<? extends T> type) { return (T) map.get(type); }
		@Override public Set<DataComponentType<?>> keySet() { return map.keySet(); }
	}
}
