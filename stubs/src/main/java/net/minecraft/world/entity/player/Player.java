// Stand-in for Minecraft's Player: inventory, game mode, cooldowns, stats and the shield's wear and disabling.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.resources.Identifier;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	protected GameType gameMode = GameType.SURVIVAL;

	protected Player(Level level, UUID uuid) {
		super(EntityType.PLAYER, level);
		this.uuid = uuid;
	}

	public Inventory getInventory() { return inventory; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public GameType gameMode() { return gameMode; }
	public boolean isCreative() { return gameMode == GameType.CREATIVE; }
	// Sneaking is not modelled.
	public boolean isSecondaryUseActive() { return false; }

	@Override
	public float getEyeHeight() { return 1.62F; }

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return inventory.getItem(slot == EquipmentSlot.MAINHAND ? inventory.selected : Inventory.SLOT_OFFHAND);
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		inventory.setItem(slot == EquipmentSlot.MAINHAND ? inventory.selected : Inventory.SLOT_OFFHAND, stack);
	}

	@Override
	public boolean isInvulnerableTo(DamageSource source) { return super.isInvulnerableTo(source) || isCreative(); }

	// Reach: 3 blocks (5 in creative) from the eyes to the entity's box, plus the buffer.
	public boolean canInteractWithEntity(Entity entity, double buffer) {
		double reach = (isCreative() ? 5 : 3) + buffer;
		return entity.getBoundingBox().distanceToSqr(getEyePosition()) < reach * reach;
	}

	public void awardStat(Identifier stat) { awardStat(Stats.CUSTOM.get(stat), 1); }
	public void awardStat(Stat<?> stat, int amount) {}

	@Override
	protected void hurtCurrentlyUsedShield(float damage) {
		if (this.useItem.is(Items.SHIELD) && damage >= 3.0F) {
			InteractionHand hand = getUsedItemHand();
			this.useItem.hurtAndBreak(1 + Mth.floor(damage), this, getSlotForHand(hand));
			if (useItem.isEmpty()) {
				setItemInHand(hand, ItemStack.EMPTY);
				stopUsingItem();
			}
		}
	}

	@Override
	protected void blockUsingShield(LivingEntity attacker) {
		if (attacker.getMainHandItem().getItem() instanceof AxeItem) disableShield();
	}

	public void disableShield() {
		this.getCooldowns().addCooldown(Items.SHIELD, 100);
		this.stopUsingItem();
	}

	// A dead player stays in the world.
	@Override
	protected void die(DamageSource source) {}

	@Override
	public void tick() {
		super.tick();
		cooldowns.tick();
	}
}
