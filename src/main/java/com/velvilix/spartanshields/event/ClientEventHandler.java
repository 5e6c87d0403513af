package com.velvilix.spartanshields.event;

import com.velvilix.spartanshields.client.ShieldBashClientHandler;
import com.velvilix.spartanshields.client.ShieldTooltipHandler;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * NeoForge's client listeners: they run the same shield bash and tooltip code as Fabric's tick and tooltip callbacks.
 */
public final class ClientEventHandler
{
    private ClientEventHandler() {}

    public static void checkForShieldBash()
    {
        ShieldBashClientHandler.checkForShieldBash(Minecraft.getInstance());
    }

    public static void onTooltip(ItemStack stack, List<Component> lines)
    {
        ShieldTooltipHandler.addTooltip(stack, lines);
    }
}
