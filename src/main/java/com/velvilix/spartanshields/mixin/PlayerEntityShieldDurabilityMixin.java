package com.velvilix.spartanshields.mixin;

import com.velvilix.spartanshields.item.ShieldBaseItem;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1657.class)
public abstract class PlayerEntityShieldDurabilityMixin
{
    /**
     * Every method_31574 call inside method_6056 is replaced. A ShieldBaseItem stack passes it as
     * if it matched the compared item.
     */
    @Redirect(method = "method_6056(F)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z"))
    private boolean spartanshields$treatModShieldsAsShields(class_1799 stack, class_1792 vanillaShield)
    {
        return stack.method_31574(vanillaShield) || stack.method_7909() instanceof ShieldBaseItem;
    }
}
