// Stand-in for Fabric.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import standin.*;

public class PayloadTypeRegistry {
	private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry();

	public static PayloadTypeRegistry playC2S() { return PLAY_C2S; }

	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
		// Re-registering a type overwrites here; Fabric throws instead.
		Game.CODECS.put(type, codec);
	}
}
