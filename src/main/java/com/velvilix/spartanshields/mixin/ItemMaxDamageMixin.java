package com.velvilix.spartanshields.mixin;

import com.velvilix.spartanshields.util.ItemDurabilityAccessor;

import net.minecraft.class_1792;
import net.minecraft.class_9323;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1792.class)
public abstract class ItemMaxDamageMixin implements ItemDurabilityAccessor
{
    @Shadow @Mutable
    private class_9323 field_49263;

    @Override
    public void spartanshields$setMaxDamage(int value)
    {
        // Copies every existing component, then overwrites only field_50072 with value.
        this.field_49263 = class_9323.method_57827().method_57839(this.field_49263).method_57840(class_9334.field_50072, value).method_57838();
    }
}
