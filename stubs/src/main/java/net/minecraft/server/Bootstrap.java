// Stand-in for Minecraft.
package net.minecraft.server;

import net.minecraft.world.item.*;

public final class Bootstrap {
	private static boolean done;

	/**
	 * Does not freeze the registries, unlike Minecraft's bootstrap.
	 */
	public static void bootStrap() {
		if (done) return;
		done = true;
		Items.AIR.getClass();
		CreativeModeTabs.bootstrap();
	}
}
