/*
 * Declares the two data components the shields keep on their stacks, both saved with the world and
 * synced to clients: the FE charge as an int and the Payback damage as a float. They are only
 * declared here; each loader's start registers them.
 */
package com.velvilix.spartanshields.init;

import com.mojang.serialization.Codec;
import com.velvilix.spartanshields.platform.Registrar;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;

public final class ModDataComponents
{
	public static final Registrar<DataComponentType<?>> REGISTER = Registrar.create(Registries.DATA_COMPONENT_TYPE);
	/** The charge of a powered shield, in FE. */
	public static final Registrar.Entry<DataComponentType<?>, DataComponentType<Integer>> ENERGY = REGISTER.registerComponentType("energy",
			builder -> builder.persistent(Codec.INT).networkSynchronized(ByteBufCodecs.VAR_INT));
	/** The damage the Payback enchantment has stored on a shield. */
	public static final Registrar.Entry<DataComponentType<?>, DataComponentType<Float>> PAYBACK_DAMAGE = REGISTER.registerComponentType("payback_damage",
			builder -> builder.persistent(Codec.FLOAT).networkSynchronized(ByteBufCodecs.FLOAT));

	private ModDataComponents() {}
}
