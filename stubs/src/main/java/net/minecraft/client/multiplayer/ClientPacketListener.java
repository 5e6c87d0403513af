// Stand-in for Minecraft's ClientPacketListener: the client's side of the loopback connection.
package net.minecraft.client.multiplayer;

import net.minecraft.world.flag.FeatureFlagSet;

public class ClientPacketListener {
    public FeatureFlagSet enabledFeatures() { return FeatureFlagSet.of(); }
}
