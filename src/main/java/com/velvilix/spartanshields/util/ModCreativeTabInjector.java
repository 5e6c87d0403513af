/*
 * Adds each shield in ModSpartanShields.ALL_SHIELDS to the Combat creative tab when NeoForge
 * builds tab contents.
 */
package com.velvilix.spartanshields.util;

import com.velvilix.spartanshields.ModSpartanShields;
import com.velvilix.spartanshields.platform.Registrar;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

/*
	Creative tab injector - Injects shields into the Combat tab
*/

@EventBusSubscriber(modid = "spartanshields")
public final class ModCreativeTabInjector 
{
	private ModCreativeTabInjector() {}
	
	@SubscribeEvent
	public static void injectShields(BuildCreativeModeTabContentsEvent event)
	{
		// The event fires for every tab being built, so all tabs but Combat are skipped.
		if (!event.getTabKey().equals(CreativeModeTabs.COMBAT)) 
		{
			return;
        }
		
		for (Registrar.Entry<Item, ? extends Item> shield : ModSpartanShields.ALL_SHIELDS) 
		{
            // Each entry is resolved with get() only here, while the tab fills, so shields appear
            // in the list's order.
            event.accept(shield.get());
        }
	}
}
