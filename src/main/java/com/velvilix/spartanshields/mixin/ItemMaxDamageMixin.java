/*
 * Merges into Item so that any item, once cast to ItemDurabilityAccessor, can have its max damage
 * changed at any time by swapping in a rebuilt component map.
 */
package com.velvilix.spartanshields.mixin;

import com.velvilix.spartanshields.util.ItemDurabilityAccessor;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(Item.class)
public abstract class ItemMaxDamageMixin implements ItemDurabilityAccessor
{
    @Shadow @Mutable
    private DataComponentMap components;

    @Override
    public void spartanshields$setMaxDamage(int value)
    {
        // Copies every existing component, then overwrites only MAX_DAMAGE with value.
        this.components = DataComponentMap.builder().addAll(this.components).set(DataComponents.MAX_DAMAGE, value).build();
    }
}
