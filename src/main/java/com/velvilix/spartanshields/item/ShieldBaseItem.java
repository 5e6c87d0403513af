package com.velvilix.spartanshields.item;

import com.velvilix.spartanshields.config.Config;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * A shield of one material, basic or tower. It carries the vanilla shield's BLOCKS_ATTACKS, so using
 * it raises it and it blocks as that one does; its durability comes from the config.
 */
public class ShieldBaseItem extends Item
{
	private final String material;
	private final boolean tower;

	public ShieldBaseItem(String material, boolean tower, Item.Properties properties)
	{
		super(properties.durability(Config.INSTANCE.durability(material, tower)).enchantable(14)
				.component(DataComponents.BLOCKS_ATTACKS, Items.SHIELD.components().get(DataComponents.BLOCKS_ATTACKS)));
		this.material = material;
		this.tower = tower;
	}

	public boolean isTowerShield()
	{
		return tower;
	}

	/** Read live from the config, so a changed config shows at once (NeoForge calls it for every stack; Fabric through ItemStackMixin). */
	public int getMaxDamage(ItemStack stack)
	{
		return Config.INSTANCE.durability(material, tower);
	}
}
