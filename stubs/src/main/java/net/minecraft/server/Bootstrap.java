// Stand-in for Minecraft's Bootstrap: registers the vanilla content once.
package net.minecraft.server;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;

public final class Bootstrap {
	private static boolean done;

	public static void bootStrap() {
		if (done) return;
		done = true;
		DataComponents.MAX_DAMAGE.getClass();
		Items.AIR.getClass();
		CreativeModeTabs.bootstrap();
	}
}
