// Stand-in for Minecraft.
package net.minecraft.core.component;

import java.util.*;

public record DataComponentPatch(Map<DataComponentType<?>, Optional<?>> map) {
	public String toString() { return map.toString(); }
}
