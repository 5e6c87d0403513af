package com.velvilix.spartanshields.client;

import com.velvilix.spartanshields.config.Config;
import com.velvilix.spartanshields.item.ShieldBaseItem;
import com.velvilix.spartanshields.tags.ModItemTags;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;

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
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) ->
        {
            // Skip empty stacks and when the config disables shield bash entirely
            if (stack.method_7960() || Config.INSTANCE.disableShieldBash)
                return;
            
            // Only show for shield items tagged as having a shield bash attack
            if (stack.method_7909() instanceof ShieldBaseItem &&
                    stack.method_31573(ModItemTags.SHIELDS_WITH_BASH))
            {
                // Use the alternate shield bash key binding, or the vanilla attack key if the alternate binding is unbound
                class_304 bind = ModKeyBinds.KEY_ALT_SHIELD_BASH.method_1415() ? class_310.method_1551().field_1690.field_1886 : ModKeyBinds.KEY_ALT_SHIELD_BASH;
                
                // The binding is resolved on every tooltip event, so remapping either key shows at
                // once without a restart. Its display name is upper-cased, e.g. "Left Button"
                // becomes "LEFT BUTTON", using the JVM default locale. The line is then inserted
                // at index 1, which assumes the item name is already at index 0.
                class_2561 key = class_2561.method_43470(bind.method_16007().getString().toUpperCase()).method_27692(class_124.field_1075);
                
                // Add a translated shield bash line at index 1 (after the item name)
                lines.add(1, class_2561.method_43469("tooltip.spartanshields.shield_bash",
                        class_2561.method_43469("tooltip.spartanshields.shield_bash.value", key).method_27692(class_124.field_1080)).method_27692(class_124.field_1065));
            }
        });
    }
}
