// Stand-in for Fabric.
package net.fabricmc.fabric.api.resource.conditions.v1;

import java.util.*;
import net.minecraft.resources.*;

public class ResourceConditions {
	public static final Map<Identifier, ResourceConditionType<?>> TYPES = new HashMap<>();

	public static void register(ResourceConditionType<?> type) { TYPES.put(type.id(), type); }
}
