package com.velvilix.spartanshields.network;

import com.velvilix.spartanshields.config.Config;
import com.velvilix.spartanshields.init.ModItems;
import com.velvilix.spartanshields.init.ModSounds;
import com.velvilix.spartanshields.init.ModStats;
import com.velvilix.spartanshields.tags.ModItemTags;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Sent by the client when the player bashes with a raised shield: the hand holding it and, when
 * attackEntity is set, the id of the entity under the crosshair.
 */
public record ShieldBashPacket(InteractionHand hand, int entityId, boolean attackEntity) implements CustomPacketPayload
{
	public static final CustomPacketPayload.Type<ShieldBashPacket> TYPE = new CustomPacketPayload.Type<>(ModItems.id("shield_bash"));
	public static final StreamCodec<FriendlyByteBuf, ShieldBashPacket> STREAM_CODEC = StreamCodec.of((buf, packet) ->
	{
		buf.writeEnum(packet.hand());
		buf.writeVarInt(packet.entityId());
		buf.writeBoolean(packet.attackEntity());
	}, buf -> new ShieldBashPacket(buf.readEnum(InteractionHand.class), buf.readVarInt(), buf.readBoolean()));
	private static final int COOLDOWN = 20;

	@Override
	public CustomPacketPayload.Type<ShieldBashPacket> type()
	{
		return TYPE;
	}

	/**
	 * Runs on the server thread. Taken only while the player blocks, with the packet's hand, with a
	 * bash-tagged shield that is off cooldown, and while bash is enabled; then the shield goes on
	 * cooldown, and a living entity in reach other than the player is hit. Anything else is ignored.
	 */
	public static void handle(ShieldBashPacket packet, ServerPlayer player)
	{
		ItemStack shield = player.getUseItem();
		if (Config.INSTANCE.disableShieldBash || !player.isBlocking() || player.getUsedItemHand() != packet.hand()
				|| !shield.is(ModItemTags.SHIELDS_WITH_BASH) || player.getCooldowns().isOnCooldown(shield))
			return;
		player.getCooldowns().addCooldown(shield, COOLDOWN);
		ServerLevel level = player.level();
		if (packet.attackEntity() && level.getEntity(packet.entityId()) instanceof LivingEntity target && target != player
				&& player.canInteractWithEntity(target, 1.0))
		{
			target.hurtServer(level, player.damageSources().playerAttack(player), 1.0F);
			player.awardStat(ModStats.SHIELD_BASH_HITS);
			level.playSound(null, target.getX(), target.getY(), target.getZ(), ModSounds.SHIELD_BASH.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
		}
	}
}
