// Stand-in for Fabric.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import standin.*;

public class ServerPlayNetworking {
	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
		// Replaces any earlier handler, while Fabric keeps the first and returns false.
		Game.HANDLERS.put(type, (payload, player) -> handler.receive((T) payload, new Context(player, player.getServer())));
	}

	public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }
	public record Context(ServerPlayer player, MinecraftServer server) {}
}
