package com.velvilix.spartanshields.mixin;

import com.velvilix.spartanshields.enchantment.PaybackEnchantment;
import com.velvilix.spartanshields.enchantment.SpikesEnchantment;
import com.velvilix.spartanshields.init.ModEnchantments;
import com.velvilix.spartanshields.item.IDamageShield;
import com.velvilix.spartanshields.item.ShieldBaseItem;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds two hooks into method_5643, and both act only when the entity is a player.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityShieldMixin
{
    /**
     * Runs only after method_6056 returns inside method_5643. It is never reached on paths that
     * skip that call.
     */
    @Inject(method = "method_5643(Lnet/minecraft/class_1282;F)Z", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_6056(F)V", shift = At.Shift.AFTER))
    private void spartanshields$onShieldBlock(class_1282 source, float amount, CallbackInfoReturnable<Boolean> callback)
    {
        class_1309 self = (class_1309)(Object)this;
        if(self instanceof class_1657 player)
        {
            class_1799 activeStack = player.method_6030();
            class_1297 directEntity = source.method_5526();
            // Hits below 3 never reach damageShield. Both item checks are needed, because a
            // ShieldBaseItem need not implement IDamageShield. Non-living direct entities are
            // skipped.
            if(amount >= 3F && !activeStack.method_7960() && activeStack.method_7909() instanceof ShieldBaseItem && directEntity != null && activeStack.method_7909() instanceof IDamageShield damageShieldItem && directEntity instanceof class_1309 livingAttacker)
            {
                damageShieldItem.damageShield(activeStack, player, livingAttacker, amount);
            }
        }
    }
    
    /**
     * At HEAD this runs before any of method_5643's own checks. It runs on every call, whatever
     * the outcome of the hit, and is skipped when field_9236 is set.
     */
    @Inject(method = "method_5643(Lnet/minecraft/class_1282;F)Z", at = @At("HEAD"), cancellable = false)
    private void spartanshields$onAttacked(class_1282 source, float amount, CallbackInfoReturnable<Boolean> callback)
    {
        class_1309 self = (class_1309)(Object)this;
        if (!self.method_37908().field_9236 && self instanceof class_1657 player)
        {
            class_1799 activeStack = player.method_6030();
            class_1297 directEntity = source.method_5526();
            // The null check covers method_5526 only. The handlers receive method_5529, which this
            // code never checks.
            if (!activeStack.method_7960() && activeStack.method_7909() instanceof ShieldBaseItem && directEntity != null)
            {
                class_2378<class_1887> enchantmentRegistry = self.method_37908().method_30349().method_30530(class_7924.field_41265);
                
                // An enchantment missing from the registry yields level 0, so its handler is
                // skipped. Spikes always runs before payback.
                int spikesLevel = enchantmentRegistry.method_40264(ModEnchantments.SPIKES).map(entry -> class_1890.method_8225(entry, activeStack)).orElse(0);
                if(spikesLevel > 0)
                    SpikesEnchantment.onUserAttacked(player, source.method_5529(), amount, spikesLevel);
                
                int paybackLevel = enchantmentRegistry.method_40264(ModEnchantments.PAYBACK).map(entry -> class_1890.method_8225(entry, activeStack)).orElse(0);
                if (paybackLevel > 0)
                    PaybackEnchantment.onUserAttacked(player, source.method_5529(), amount, paybackLevel);
            }
        }
    }
}
