// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class LocalPlayer extends Player {
	public final ClientPacketListener connection = new ClientPacketListener();
	private final ServerPlayer serverPlayer;

	public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
		super(level, serverPlayer.getUUID());
		this.serverPlayer = serverPlayer;
		mirror();
	}

	public ServerPlayer serverPlayer() { return serverPlayer; }
	public int getId() { return serverPlayer.getId(); }
	public ItemCooldowns getCooldowns() { return serverPlayer.getCooldowns(); }

	/**
	 * Copies position, rotation, game mode, inventory and item use straight from the server
	 * player, where Minecraft syncs through packets.
	 */
	public void mirror() {
		ServerPlayer p = serverPlayer;
		moveTo(p.getX(), p.getY(), p.getZ(), p.getYRot(), p.getXRot());
		setYHeadRot(p.getYHeadRot());
		gameMode = p.gameMode();
		Inventory from = p.getInventory(), to = getInventory();
		to.selected = from.selected;
		for (int i = 0; i < from.getContainerSize(); i++) to.setItem(i, from.getItem(i));
		if (p.isUsingItem() != isUsingItem() || p.getUsedItemHand() != getUsedItemHand()) {
			stopUsingItem();
			if (p.isUsingItem()) startUsingItem(p.getUsedItemHand());
		}
	}
}
