package com.velvilix.spartanshields.fabric.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.velvilix.spartanshields.item.ShieldBaseItem;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1657.class)
public abstract class PlayerMixin extends class_1309
{
	/**
	 * Exists only so this class compiles as a subclass of class_1309, which lets the handlers
	 * below call inherited methods such as method_6030.
	 */
	protected PlayerMixin(class_1299<? extends class_1309> type, class_1937 level)
	{
		super(type, level);
	}

	/**
	 * Lets shield damage apply to spartanshields shields as well as the checked item.
	 */
	@WrapOperation(method = "method_6056(F)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z"))
	private boolean spartanshields$damageShield(class_1799 stack, class_1792 item, Operation<Boolean> original)
	{
		// The original check runs first, then any ShieldBaseItem passes regardless of the item
		// compared against.
		return original.call(stack, item) || stack.method_7909() instanceof ShieldBaseItem;
	}

	/**
	 * Puts the cooldown on the active spartanshields shield instead of the default item.
	 */
	@ModifyArg(method = "method_7284()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1796;method_7906(Lnet/minecraft/class_1792;I)V"), index = 0)
	private class_1792 spartanshields$disableShield(class_1792 item)
	{
		// Read when the call is made. A non-ShieldBaseItem leaves the original argument unchanged,
		// so the default cooldown target still applies.
		class_1792 activeItem = method_6030().method_7909();
		return activeItem instanceof ShieldBaseItem shield ? shield : item;
	}
}
