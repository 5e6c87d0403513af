package com.velvilix.spartanshields.item;

import com.velvilix.spartanshields.config.Config;
import com.velvilix.spartanshields.init.ModDataComponents;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * A shield that runs on FE: it never takes damage, and each blocked hit costs energy instead.
 * Energy goes in only; nothing can draw it out.
 */
public class FEPoweredShieldItem extends ShieldBaseItem implements IItemPoweredFE, IDamageShield
{
	private final int capacity;
	private final int maxReceive;

	public FEPoweredShieldItem(String material, boolean tower, int capacity, int maxReceive, Properties properties)
	{
		super(material, tower, properties);
		this.capacity = capacity;
		this.maxReceive = maxReceive;
	}

	@Override
	public void damageShield(ItemStack stack, Player player, @Nullable LivingEntity attacker, float damage)
	{
		// In doubles, so huge damage times a huge multiplier cannot overflow; the charge stops at 0.
		stack.set(ModDataComponents.ENERGY.get(), (int)Math.max(0, getFEStored(stack) - (double)damage * Config.INSTANCE.damageToFEMultiplier.get()));
	}

	/** NeoForge routes ItemStack.setDamageValue here (Fabric through ItemStackMixin): the damage stays 0. */
	@Override
	public void setDamage(ItemStack stack, int damage)
	{
		super.setDamage(stack, 0);
	}

	@Override
	public int getFEStored(ItemStack stack)
	{
		return stack.getOrDefault(ModDataComponents.ENERGY.get(), 0);
	}

	@Override
	public int getFECapacity(ItemStack stack)
	{
		return capacity;
	}

	@Override
	public int getFEMaxReceive(ItemStack stack)
	{
		return maxReceive;
	}

	@Override
	public int receiveFE(ItemStack stack, int maxReceive, boolean simulate)
	{
		int stored = getFEStored(stack);
		int received = Math.max(0, Math.min(capacity - stored, Math.min(this.maxReceive, maxReceive)));
		if (!simulate && received > 0)
			stack.set(ModDataComponents.ENERGY.get(), stored + received);
		return received;
	}
}
