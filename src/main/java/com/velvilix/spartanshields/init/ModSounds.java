package com.velvilix.spartanshields.init;

import com.velvilix.spartanshields.platform.Registrar;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;

public final class ModSounds
{
	public static final Registrar<SoundEvent> REGISTER = Registrar.create(Registries.SOUND_EVENT);
	public static final Registrar.Entry<SoundEvent, SoundEvent> SHIELD_BASH = REGISTER.register("shield_bash",
			() -> SoundEvent.createVariableRangeEvent(ModItems.id("shield_bash")));

	private ModSounds() {}

	/** Loads this class, which declares its entries; the loader's start registers them. */
	public static void register() {}
}
