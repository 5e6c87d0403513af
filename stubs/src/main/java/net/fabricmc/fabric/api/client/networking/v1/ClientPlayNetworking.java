// Stand-in for Fabric API's client networking: sends through the stand-in's loopback.
package net.fabricmc.fabric.api.client.networking.v1;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import standin.Game;

public final class ClientPlayNetworking {
	public static void send(CustomPacketPayload payload) { Game.send(payload); }
}
