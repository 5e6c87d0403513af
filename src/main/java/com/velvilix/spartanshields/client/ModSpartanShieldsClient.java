package com.velvilix.spartanshields.client;

import com.velvilix.spartanshields.client.render.item.TowerShieldItemRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Main entry point for the client-only initialisation of the mod
 * <p>
 * Hooks into Fabric's {@link ClientModInitializer} to register client-side event handlers: key bindings, shield bash input, custom model property overrides, tooltips, and the tower shield dynamic item renderer.
 */
@Environment(EnvType.CLIENT)
public class ModSpartanShieldsClient implements ClientModInitializer
{
    /**
     * Called once by Fabric, on the client only. The tick and tooltip handlers read
     * ModKeyBinds.KEY_ALT_SHIELD_BASH only when their events fire, which is after this method has
     * returned.
     */
    @Override
    public void onInitializeClient()
    {
        // Register key bindings (alt shield bash, etc.)
        ModKeyBinds.init();
        // Register the client tick event for shield bash input polling
        ShieldBashClientHandler.register();
        // Register custom model property overrides for shields
        ClientHelper.registerShieldPropertyOverrides();
        // Register tooltip callback to show shield bash keybind info
        ShieldTooltipHandler.register();
        // Register the dynamic item renderer for tower shields (custom models, banners, layers)
        TowerShieldItemRenderer.register();
    }
}
