// Stand-in for Fabric.
package net.fabricmc.fabric.api.resource.conditions.v1;

import javax.annotation.*;
import net.minecraft.resources.*;

public interface ResourceCondition {
	ResourceConditionType<?> getType();

	boolean test(@Nullable RegistryOps.RegistryInfoLookup registryInfo);
}
