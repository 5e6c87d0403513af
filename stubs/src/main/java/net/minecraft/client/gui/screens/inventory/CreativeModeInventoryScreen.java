// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;

public class CreativeModeInventoryScreen extends Screen {
	private static CreativeModeTab selectedTab;

	public CreativeModeInventoryScreen(LocalPlayer player, FeatureFlagSet features, boolean operatorTab) {}
	/**
	 * Only records the tab, while Minecraft fills the screen with that tab's items.
	 */
	private void selectTab(CreativeModeTab tab) { selectedTab = tab; }
}
