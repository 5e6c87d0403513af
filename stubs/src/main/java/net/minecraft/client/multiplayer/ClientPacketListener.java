// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.world.flag.*;

public class ClientPacketListener {
	/**
	 * Always empty here.
	 */
	public FeatureFlagSet enabledFeatures() { return FeatureFlagSet.of(); }
}
