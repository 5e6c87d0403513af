// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;

public interface EnchantmentTags {
	TagKey<Enchantment> IN_ENCHANTING_TABLE = TagKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("in_enchanting_table"));
}
