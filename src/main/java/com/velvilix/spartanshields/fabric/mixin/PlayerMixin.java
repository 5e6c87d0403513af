package com.velvilix.spartanshields.fabric.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.velvilix.spartanshields.item.ShieldBaseItem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity
{
	/**
	 * Exists only so this class compiles as a subclass of LivingEntity, which lets the handlers
	 * below call inherited methods such as getUseItem.
	 */
	protected PlayerMixin(EntityType<? extends LivingEntity> type, Level level)
	{
		super(type, level);
	}

	/**
	 * Lets shield damage apply to spartanshields shields as well as the checked item.
	 */
	@WrapOperation(method = "hurtCurrentlyUsedShield(F)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;is(Lnet/minecraft/world/item/Item;)Z"))
	private boolean spartanshields$damageShield(ItemStack stack, Item item, Operation<Boolean> original)
	{
		// The original check runs first, then any ShieldBaseItem passes regardless of the item
		// compared against.
		return original.call(stack, item) || stack.getItem() instanceof ShieldBaseItem;
	}

	/**
	 * Puts the cooldown on the active spartanshields shield instead of the default item.
	 */
	@ModifyArg(method = "disableShield()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemCooldowns;addCooldown(Lnet/minecraft/world/item/Item;I)V"), index = 0)
	private Item spartanshields$disableShield(Item item)
	{
		// Read when the call is made. A non-ShieldBaseItem leaves the original argument unchanged,
		// so the default cooldown target still applies.
		Item activeItem = getUseItem().getItem();
		return activeItem instanceof ShieldBaseItem shield ? shield : item;
	}
}
