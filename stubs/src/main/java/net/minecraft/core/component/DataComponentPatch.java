// Stand-in for Minecraft's DataComponentPatch: components set or removed against an item's defaults.
package net.minecraft.core.component;

import java.util.Map;
import java.util.Optional;

public record DataComponentPatch(Map<DataComponentType<?>, Optional<?>> map) {
	public static final DataComponentPatch EMPTY = new DataComponentPatch(Map.of());

	@Override public String toString() { return map.toString(); }
}
