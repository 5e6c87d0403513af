package com.velvilix.spartanshields.util;

/**
 * Implemented on Item by ItemMaxDamageMixin. Cast an item to this type to call it.
 */
public interface ItemDurabilityAccessor
{
    void spartanshields$setMaxDamage(int maxDamage);
}
