/*
 * Adapts the shared TypeDisabledCondition to Fabric's resource condition API. The codec reuses
 * that condition's own format through xmap, so data written for it decodes here unchanged, and
 * test delegates to it.
 */
package com.velvilix.spartanshields.fabric;

import com.mojang.serialization.MapCodec;
import com.velvilix.spartanshields.crafting.condition.TypeDisabledCondition;

import javax.annotation.Nullable;

import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditionType;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;

/**
 * Fabric resource condition wrapping {@link TypeDisabledCondition}
 */
public record TypeDisabledResourceCondition(TypeDisabledCondition condition) implements ResourceCondition
{
	public static final MapCodec<TypeDisabledResourceCondition> CODEC = TypeDisabledCondition.CODEC.xmap(
			TypeDisabledResourceCondition::new, TypeDisabledResourceCondition::condition
	);

	public static final ResourceConditionType<TypeDisabledResourceCondition> TYPE = ResourceConditionType.create(
			Identifier.fromNamespaceAndPath("spartanshields", "type_disabled"), CODEC
	);

	@Override
	public ResourceConditionType<?> getType()
	{
		return TYPE;
	}

	@Override
	public boolean test(@Nullable RegistryOps.RegistryInfoLookup registryInfo)
	{
		// The registry lookup that Fabric passes in goes unused, since the wrapped condition's
		// test takes no arguments.
		return this.condition.test();
	}
}
