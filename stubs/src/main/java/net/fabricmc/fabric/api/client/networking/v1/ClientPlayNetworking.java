// Stand-in for Fabric.
package net.fabricmc.fabric.api.client.networking.v1;

import net.minecraft.network.protocol.common.custom.*;
import standin.*;

public class ClientPlayNetworking {
	public static void send(CustomPacketPayload payload) { Game.send(payload); }
}
