// Stand-in for Minecraft.
package net.minecraft.core.component;

import java.util.*;
import javax.annotation.*;

public final class PatchedDataComponentMap implements DataComponentMap {
	private final DataComponentMap prototype;
	private final Map<DataComponentType<?>, Optional<?>> patch;

	public PatchedDataComponentMap(DataComponentMap prototype) { this(prototype, new HashMap<>()); }
	private PatchedDataComponentMap(DataComponentMap prototype, Map<DataComponentType<?>, Optional<?>> patch) { this.prototype = prototype; this.patch = patch; }

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		Optional<?> changed = patch.get(type);
		return changed != null ? (T) changed.orElse(null) : prototype.get(type);
	}

	@Nullable
	public <T> T set(DataComponentType<T> type, @Nullable T value) {
		T old = get(type);
		if (Objects.equals(prototype.get(type), value)) patch.remove(type);
		else patch.put(type, Optional.ofNullable(value));
		return old;
	}

	@Override
	public Set<DataComponentType<?>> keySet() {
		Set<DataComponentType<?>> keys = new HashSet<>(prototype.keySet());
		patch.forEach((type, value) -> { if (value.isPresent()) keys.add(type); else keys.remove(type); });
		return keys;
	}

	public DataComponentPatch asPatch() { return patch.isEmpty() ? DataComponentPatch.EMPTY : new DataComponentPatch(Map.copyOf(patch)); }
	public PatchedDataComponentMap copy() { return new PatchedDataComponentMap(prototype, new HashMap<>(patch)); }

	@Override public boolean equals(Object o) { return o instanceof PatchedDataComponentMap m && prototype.equals(m.prototype) && patch.equals(m.patch); }
	@Override public int hashCode() { return prototype.hashCode() * 31 + patch.hashCode(); }
}
