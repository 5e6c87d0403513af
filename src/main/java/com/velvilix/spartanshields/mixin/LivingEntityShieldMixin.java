package com.velvilix.spartanshields.mixin;

import com.velvilix.spartanshields.enchantment.PaybackEnchantment;
import com.velvilix.spartanshields.enchantment.SpikesEnchantment;
import com.velvilix.spartanshields.init.ModEnchantments;
import com.velvilix.spartanshields.item.IDamageShield;
import com.velvilix.spartanshields.item.ShieldBaseItem;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds two hooks into hurt, and both act only when the entity is a player.
 */
@Mixin(LivingEntity.class)
public abstract class LivingEntityShieldMixin
{
    /**
     * Runs only after hurtCurrentlyUsedShield returns inside hurt. It is never reached on paths that
     * skip that call.
     */
    @Inject(method = "hurt(Lnet/minecraft/world/damagesource/DamageSource;F)Z", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;hurtCurrentlyUsedShield(F)V", shift = At.Shift.AFTER))
    private void spartanshields$onShieldBlock(DamageSource source, float amount, CallbackInfoReturnable<Boolean> callback)
    {
        LivingEntity self = (LivingEntity)(Object)this;
        if(self instanceof Player player)
        {
            ItemStack activeStack = player.getUseItem();
            Entity directEntity = source.getDirectEntity();
            // Hits below 3 never reach damageShield. Both item checks are needed, because a
            // ShieldBaseItem need not implement IDamageShield. Non-living direct entities are
            // skipped.
            if(amount >= 3F && !activeStack.isEmpty() && activeStack.getItem() instanceof ShieldBaseItem && directEntity != null && activeStack.getItem() instanceof IDamageShield damageShieldItem && directEntity instanceof LivingEntity livingAttacker)
            {
                damageShieldItem.damageShield(activeStack, player, livingAttacker, amount);
            }
        }
    }
    
    /**
     * At HEAD this runs before any of hurt's own checks. It runs on every call, whatever
     * the outcome of the hit, and is skipped when isClientSide is set.
     */
    @Inject(method = "hurt(Lnet/minecraft/world/damagesource/DamageSource;F)Z", at = @At("HEAD"), cancellable = false)
    private void spartanshields$onAttacked(DamageSource source, float amount, CallbackInfoReturnable<Boolean> callback)
    {
        LivingEntity self = (LivingEntity)(Object)this;
        if (!self.level().isClientSide && self instanceof Player player)
        {
            ItemStack activeStack = player.getUseItem();
            Entity directEntity = source.getDirectEntity();
            // The null check covers getDirectEntity only. The handlers receive getEntity, which this
            // code never checks.
            if (!activeStack.isEmpty() && activeStack.getItem() instanceof ShieldBaseItem && directEntity != null)
            {
                Registry<Enchantment> enchantmentRegistry = self.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
                
                // An enchantment missing from the registry yields level 0, so its handler is
                // skipped. Spikes always runs before payback.
                int spikesLevel = enchantmentRegistry.getHolder(ModEnchantments.SPIKES).map(entry -> EnchantmentHelper.getItemEnchantmentLevel(entry, activeStack)).orElse(0);
                if(spikesLevel > 0)
                    SpikesEnchantment.onUserAttacked(player, source.getEntity(), amount, spikesLevel);
                
                int paybackLevel = enchantmentRegistry.getHolder(ModEnchantments.PAYBACK).map(entry -> EnchantmentHelper.getItemEnchantmentLevel(entry, activeStack)).orElse(0);
                if (paybackLevel > 0)
                    PaybackEnchantment.onUserAttacked(player, source.getEntity(), amount, paybackLevel);
            }
        }
    }
}
