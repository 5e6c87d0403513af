package com.velvilix.spartanshields.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

/**
 * The mod's key mappings. The alternate shield bash key is unbound by default, so the attack key bashes.
 */
public final class ModKeyBinds
{
    public static final KeyMapping.Category CATEGORY = new KeyMapping.Category(Identifier.fromNamespaceAndPath("spartanshields", "spartanshields"));
    public static final KeyMapping KEY_ALT_SHIELD_BASH = new KeyMapping("key.spartanshields.alt_shield_bash", InputConstants.UNKNOWN.getValue(), CATEGORY);

    private ModKeyBinds() {}

    /**
     * Fabric: registers the key mappings (NeoForge registers them in its key mapping event).
     */
    public static void init()
    {
        KeyBindingHelper.registerKeyBinding(KEY_ALT_SHIELD_BASH);
    }
}
