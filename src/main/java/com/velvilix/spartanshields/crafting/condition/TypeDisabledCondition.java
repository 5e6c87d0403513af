package com.velvilix.spartanshields.crafting.condition;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.velvilix.spartanshields.config.Config;

/**
 * Passes when the config disables the given shield type ("tin", "obsidian", ... or "modded" for
 * every modded shield). Recipes wrap it in a "not".
 */
public record TypeDisabledCondition(String type)
{
	public static final MapCodec<TypeDisabledCondition> CODEC = RecordCodecBuilder.mapCodec(
		inst -> inst.group(
			Codec.STRING.fieldOf("type").forGetter(TypeDisabledCondition::type)
		).apply(inst, TypeDisabledCondition::new)
	);

	public boolean test()
	{
		return isDisabled(type);
	}

	public static boolean isDisabled(String type)
	{
		return Config.INSTANCE.disabledTypes.get().contains(type);
	}
}
