package com.velvilix.spartanshields.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * The enchantments are data-driven: their JSON lies in data/spartanshields/enchantment and the
 * game loads it with the world's data on either loader. Only their keys live in code.
 */
public final class ModEnchantments
{
	public static final ResourceKey<Enchantment> SPIKES = key("spikes");
	public static final ResourceKey<Enchantment> PAYBACK = key("payback");
	public static final ResourceKey<Enchantment> FIREBRAND = key("firebrand");

	private ModEnchantments() {}

	private static ResourceKey<Enchantment> key(String name)
	{
		return ResourceKey.create(Registries.ENCHANTMENT, ModItems.id(name));
	}

	/** Nothing to register in code (see above); kept so both starts run the same sequence. */
	public static void register() {}
}
