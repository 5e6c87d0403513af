package com.velvilix.spartanshields.init;

import com.velvilix.spartanshields.platform.Registrar;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;

public final class ModStats
{
	public static final Identifier SHIELD_BASH_HITS = ModItems.id("shield_bash_hits");
	public static final Registrar<Identifier> REGISTER = Registrar.create(Registries.CUSTOM_STAT);

	private ModStats() {}

	/** Declares the custom stat; the loader's start registers it with the other entries. */
	public static void register()
	{
		REGISTER.register(SHIELD_BASH_HITS.getPath(), () -> SHIELD_BASH_HITS);
	}
}
