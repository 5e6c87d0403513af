// Stand-in for Fabric.
package net.fabricmc.fabric.api.resource.conditions.v1;

import net.minecraft.resources.*;

public interface ResourceCondition {
	ResourceConditionType<?> getType();

	boolean test(RegistryOps.RegistryInfoLookup registryInfo);
}
