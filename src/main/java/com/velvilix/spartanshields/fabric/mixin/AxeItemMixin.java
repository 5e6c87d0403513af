/*
 * Extends the axe's shield-use check inside playerHasShieldUseIntent so a stack holding any
 * ShieldBaseItem counts as a match, alongside whatever item the vanilla ItemStack.is call compares
 * against.
 */
package com.velvilix.spartanshields.fabric.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.velvilix.spartanshields.item.ShieldBaseItem;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(AxeItem.class)
public abstract class AxeItemMixin
{
	/**
	 * Makes the axe's item check also match any spartanshields shield.
	 */
	@WrapOperation(method = "playerHasShieldUseIntent(Lnet/minecraft/world/item/context/UseOnContext;)Z", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;is(Lnet/minecraft/world/item/Item;)Z"))
	private static boolean spartanshields$shieldInOffHand(ItemStack stack, Item item, Operation<Boolean> original)
	{
		// Short-circuit order keeps the vanilla result: the instanceof test only runs when the
		// original is() call returns false.
		return original.call(stack, item) || stack.getItem() instanceof ShieldBaseItem;
	}
}
