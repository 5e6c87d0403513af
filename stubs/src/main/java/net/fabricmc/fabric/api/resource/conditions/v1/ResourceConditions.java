// Stand-in for Fabric API's resource condition registry; the Fabric loader stand-in evaluates them.
package net.fabricmc.fabric.api.resource.conditions.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;

public final class ResourceConditions {
	public static final Map<Identifier, ResourceConditionType<?>> TYPES = new HashMap<>();

	public static void register(ResourceConditionType<?> type) { TYPES.put(type.id(), type); }
}
