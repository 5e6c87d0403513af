package com.velvilix.spartanshields.mixin;

import com.velvilix.spartanshields.item.ShieldBaseItem;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(Player.class)
public abstract class PlayerEntityShieldDurabilityMixin
{
    /**
     * Every is call inside hurtCurrentlyUsedShield is replaced. A ShieldBaseItem stack passes it as
     * if it matched the compared item.
     */
    @Redirect(method = "hurtCurrentlyUsedShield(F)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;is(Lnet/minecraft/world/item/Item;)Z"))
    private boolean spartanshields$treatModShieldsAsShields(ItemStack stack, Item vanillaShield)
    {
        return stack.is(vanillaShield) || stack.getItem() instanceof ShieldBaseItem;
    }
}
