/*
 * Sets up bash networking on Fabric. init declares the bash payload as client-to-server with its
 * stream codec and sends each received packet to ShieldBashPacket.handle along with the sending
 * player. Sending itself goes through Platform. init must run before any bash is sent.
 */
package com.velvilix.spartanshields.network;

import com.velvilix.spartanshields.platform.Platform;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class NetworkHandler
{
	private NetworkHandler() {}

	/** Fabric: registers the bash payload and its server receiver (the NeoForge start does both itself). */
	public static void init()
	{
		PayloadTypeRegistry.playC2S().register(ShieldBashPacket.TYPE, ShieldBashPacket.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(ShieldBashPacket.TYPE, (packet, context) -> ShieldBashPacket.handle(packet, context.player()));
	}

	public static void sendPacketToServer(CustomPacketPayload payload)
	{
		Platform.INSTANCE.sendToServer(payload);
	}
}
