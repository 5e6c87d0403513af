// Stand-in for Minecraft.
package net.minecraft.core.component;

import java.util.*;

public record DataComponentPatch(Map<DataComponentType<?>, Optional<?>> map) {
	public static final DataComponentPatch EMPTY = new DataComponentPatch(Map.of());

	@Override public String toString() { return map.toString(); }
}
