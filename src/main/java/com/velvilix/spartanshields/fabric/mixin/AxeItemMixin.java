package com.velvilix.spartanshields.fabric.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.velvilix.spartanshields.item.ShieldBaseItem;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1743.class)
public abstract class AxeItemMixin
{
	/**
	 * Makes the axe's item check also match any spartanshields shield.
	 */
	@WrapOperation(method = "method_59967(Lnet/minecraft/class_1838;)Z", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z"))
	private static boolean spartanshields$shieldInOffHand(class_1799 stack, class_1792 item, Operation<Boolean> original)
	{
		// The original check runs first, so its matches are kept. Any ShieldBaseItem then also
		// counts as a match, whatever item was passed in.
		return original.call(stack, item) || stack.method_7909() instanceof ShieldBaseItem;
	}
}
