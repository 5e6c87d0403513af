package com.velvilix.spartanshields.client;

import com.velvilix.spartanshields.network.NetworkHandler;
import com.velvilix.spartanshields.network.ShieldBashPacket;
import com.velvilix.spartanshields.tags.ModItemTags;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Client-side handler for the shield bash key input.
 * <p>
 * Each client tick, this handler checks whether the player is using a shield item tagged for shield bash and the alternate shield bash key
 * (or the attack key, if the alternate key is unbound) was pressed.
 * <p>
 * If so, it sends a {@link ShieldBashPacket}
 * to the server with the hand, and optional entity ID.
 * <p>
 * Uses Fabric's {@link ClientTickEvents#START_CLIENT_TICK} for timing.
 */
@Environment(EnvType.CLIENT)
public final class ShieldBashClientHandler
{
    /**
     * Private constructor to prevent instantiation.
     */
    private ShieldBashClientHandler() {}
    
    /**
     * Register the client tick listener. Called from {@link ModSpartanShieldsClient#onInitializeClient()}.
     */
    public static void register()
    {
        // Runs on every client tick, including ticks with no world or no item in use. The early
        // return in checkForShieldBash keeps those ticks cheap.
        ClientTickEvents.START_CLIENT_TICK.register(ShieldBashClientHandler::checkForShieldBash);
    }
    
    /**
     * Client tick callback. Checks if the player is in a state where shield bash input processing should run (world loaded, not in a menu, not paused, actively using an item),
     * and if the shield bash key was pressed. If the item is tagged for shield bash and the player is not on cooldown, sends a ShieldBashPacket to the server with the hit entity (if any) and
     * the hand to use.
     */
    public static void checkForShieldBash(Minecraft mc)
    {
        // Null before a world is joined. It is read once so the null test and every later use see
        // the same reference.
        LocalPlayer player = mc.player;
        
        // Don't check if there is no world, in a GUI, paused, or not actively using an item
        if (mc.level == null || mc.screen != null || mc.isPaused() || player == null || !player.isUsingItem())
            return;
        
        // Uses the hand and stack of the current use action, not the main hand, so a shield raised
        // in the off hand bashes with the off hand.
        ItemStack stack = player.getUseItem();
        InteractionHand hand = player.getUsedItemHand();
        // Check if the shield bash key was pressed (falls back to the attack key if the alternate key is unbound)
        boolean keyPressed = ModKeyBinds.KEY_ALT_SHIELD_BASH.isUnbound() ? mc.options.keyAttack.consumeClick() : ModKeyBinds.KEY_ALT_SHIELD_BASH.consumeClick();
        // The key state is read before the tag test, so it is polled on every tick an item is in
        // use, not only for bash-tagged shields.
        if (stack.is(ModItemTags.SHIELDS_WITH_BASH) && keyPressed)
        {
            // Skip if the player is on cooldown for this item
            if (player.getCooldowns().isOnCooldown(stack.getItem()))
                return;
            
            // Crosshair target from the client's last pick. A block hit, a miss or null all fail
            // the instanceof test and count as no target.
            HitResult result = mc.hitResult;
            // The -1 is never sent. The payload carries 0 when there is no target, so the receiver
            // must rely on the attackEntity flag rather than the id.
            int entId = -1;
            boolean attackEntity = false;
            
            // If the crosshair is targeting an entity, send its network ID as the attack target
            if (result instanceof EntityHitResult entityResult &&
                    entityResult.getEntity() != player)
            {
                // The network id of the targeted entity. The player's own entity is excluded by
                // the test above.
                entId = entityResult.getEntity().getId();
                attackEntity = true;
            }
            
            // Client-side: immediately start the swing animation for visual feedback
            player.swing(hand, true);
            // Send the shield bash payload to the server
            NetworkHandler.sendPacketToServer(new ShieldBashPacket(hand, attackEntity ? entId : 0, attackEntity));
        }
    }
}
