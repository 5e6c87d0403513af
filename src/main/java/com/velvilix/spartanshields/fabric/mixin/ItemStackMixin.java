package com.velvilix.spartanshields.fabric.mixin;

import com.velvilix.spartanshields.item.FEPoweredShieldItem;
import com.velvilix.spartanshields.item.ShieldBaseItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Routes shield durability through the shield items: max damage comes from {@link ShieldBaseItem#getMaxDamage} and
 * {@link FEPoweredShieldItem} stacks never take damage
 */
@Mixin(ItemStack.class)
public abstract class ItemStackMixin
{
	@Shadow
	public abstract Item getItem();

	/**
	 * This is cancellable at HEAD, so for shield items the vanilla max damage lookup never runs.
	 */
	@Inject(method = "getMaxDamage", at = @At("HEAD"), cancellable = true)
	private void spartanshields$getMaxDamage(CallbackInfoReturnable<Integer> cir)
	{
		if(this.getItem() instanceof ShieldBaseItem shield)
			cir.setReturnValue(shield.getMaxDamage((ItemStack)(Object)this));
	}

	/**
	 * This replaces the argument before the method body runs, so any caller setting damage on a
	 * powered shield stores 0.
	 */
	@ModifyVariable(method = "setDamageValue", at = @At("HEAD"), argsOnly = true)
	private int spartanshields$setDamageValue(int damage)
	{
		// powered shields always stay at zero damage
		return this.getItem() instanceof FEPoweredShieldItem ? 0 : damage;
	}
}
