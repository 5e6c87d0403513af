package com.velvilix.spartanshields.client;

import com.velvilix.spartanshields.config.Config;
import com.velvilix.spartanshields.item.ShieldBaseItem;
import com.velvilix.spartanshields.tags.ModItemTags;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Shows a shield bash tooltip line with the bound key on shield bash-tagged items.
 * <p>Displays the keybind in uppercase (respects user remapping). Shows for dedicated shields only, and hidden when {@code disableShieldBash} is {@code true}.</p>
 */
@Environment(EnvType.CLIENT)
public final class ShieldTooltipHandler
{
    /**
     * Private constructor to prevent instantiation.
     */
    private ShieldTooltipHandler() {}
    
    /**
     * Registers the tooltip callback with Fabric's event system.
     * Should be called during client initialisation.
     */
    public static void register()
    {
        // Listen for tooltip rendering events
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> addTooltip(stack, lines));
    }
    
    /**
     * The tooltip callback's body, also reached from the NeoForge tooltip event.
     */
    public static void addTooltip(ItemStack stack, List<Component> lines)
    {
            // Skip empty stacks and when the config disables shield bash entirely
            if (stack.isEmpty() || Config.INSTANCE.disableShieldBash)
                return;
            
            // Only show for shield items tagged as having a shield bash attack
            if (stack.getItem() instanceof ShieldBaseItem &&
                    stack.is(ModItemTags.SHIELDS_WITH_BASH))
            {
                // Use the alternate shield bash key binding, or the vanilla attack key if the alternate binding is unbound
                KeyMapping bind = ModKeyBinds.KEY_ALT_SHIELD_BASH.isUnbound() ? Minecraft.getInstance().options.keyAttack : ModKeyBinds.KEY_ALT_SHIELD_BASH;
                
                // The binding is resolved on every tooltip event, so remapping either key shows at
                // once without a restart. Its display name is upper-cased, e.g. "Left Button"
                // becomes "LEFT BUTTON", using the JVM default locale. The line is then inserted
                // at index 1, which assumes the item name is already at index 0.
                Component key = Component.literal(bind.getTranslatedKeyMessage().getString().toUpperCase()).withStyle(ChatFormatting.AQUA);
                
                // Add a translated shield bash line at index 1 (after the item name)
                lines.add(1, Component.translatable("tooltip.spartanshields.shield_bash",
                        Component.translatable("tooltip.spartanshields.shield_bash.value", key).withStyle(ChatFormatting.GRAY)).withStyle(ChatFormatting.GOLD));
            }
    }
}
