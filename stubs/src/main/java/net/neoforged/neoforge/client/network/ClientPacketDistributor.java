// Stand-in for NeoForge's client packet sending: through the stand-in's loopback.
package net.neoforged.neoforge.client.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import standin.Game;

public final class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) { Game.send(payload); }
}
