/*
 * Client-only setup that connects this mod's client features to NeoForge. The constructor takes
 * the mod event bus and adds listeners for the load-time registration events: item model
 * properties, special renderers, model layers and key mappings. Each listener hands the event's
 * own register method to shared helper code. Listeners for input and tooltips, which fire during
 * play, go on the global NeoForge bus instead.
 */
package com.velvilix.spartanshields.neoforge;

import com.velvilix.spartanshields.client.ClientHelper;
import com.velvilix.spartanshields.client.ModKeyBinds;
import com.velvilix.spartanshields.event.ClientEventHandler;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterConditionalItemModelPropertyEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterSpecialModelRendererEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * With dist set to CLIENT, this entry class is loaded only on the physical client, so a dedicated
 * server never runs these client registrations.
 */
@Mod(value = "spartanshields", dist = Dist.CLIENT)
public class SpartanShieldsNeoForgeClient
{
    public SpartanShieldsNeoForgeClient(IEventBus modBus)
    {
        // Passing ev::register as a method reference lets ClientHelper register properties without
        // depending on the NeoForge event type.
        modBus.addListener((RegisterConditionalItemModelPropertyEvent ev) -> ClientHelper.registerItemModelProperties(ev::register));
        modBus.addListener((RegisterSpecialModelRendererEvent ev) -> ClientHelper.registerSpecialRenderers(ev::register));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions ev) -> ClientHelper.registerModelLayers(ev::registerLayerDefinition));
        modBus.addListener((RegisterKeyMappingsEvent ev) ->
        {
            // The category is registered before the key mapping that is listed under it.
            ev.registerCategory(ModKeyBinds.CATEGORY);
            ev.register(ModKeyBinds.KEY_ALT_SHIELD_BASH);
        });

        // Shield bash can be triggered from either a key press or a mouse button
        NeoForge.EVENT_BUS.addListener((InputEvent.Key ev) -> ClientEventHandler.checkForShieldBash());
        // This uses the Post phase of the mouse event, so the bash check runs after the button
        // press has been handled.
        NeoForge.EVENT_BUS.addListener((InputEvent.MouseButton.Post ev) -> ClientEventHandler.checkForShieldBash());
        // Only the item stack and the event's tooltip line list reach the handler, which can
        // change that list.
        NeoForge.EVENT_BUS.addListener((ItemTooltipEvent ev) -> ClientEventHandler.onTooltip(ev.getItemStack(), ev.getToolTip()));
    }
}
