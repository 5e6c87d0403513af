// Stand-in for Minecraft's CreativeModeInventoryScreen: the open creative inventory and its selected tab.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.CreativeModeTab;

public class CreativeModeInventoryScreen extends Screen {
    private static CreativeModeTab selectedTab;

    public CreativeModeInventoryScreen(LocalPlayer player, FeatureFlagSet features, boolean operatorTab) {}

    private void selectTab(CreativeModeTab tab) { selectedTab = tab; }
}
