// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.stats.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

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
	/**
	 * Always false here, unlike Minecraft, where it follows the sneak key.
	 */
	public boolean isSecondaryUseActive() { return false; }
	/**
	 * Fixed at 1.62 here, unlike Minecraft, where the eye height changes with pose, such as
	 * crouching.
	 */
	public float getEyeHeight() { return 1.62F; }
	private int slot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.selected : Inventory.SLOT_OFFHAND; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return inventory.getItem(slot(slot)); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { inventory.setItem(slot(slot), stack); }
	public boolean isInvulnerableTo(DamageSource source) { return super.isInvulnerableTo(source) || isCreative(); }

	public boolean canInteractWithEntity(Entity entity, double buffer) {
		double reach = (isCreative() ? 5 : 3) + buffer;
		return entity.getBoundingBox().distanceToSqr(getEyePosition()) < reach * reach;
	}

	public void awardStat(Identifier stat) { awardStat(Stats.CUSTOM.get(stat), 1); }
	public void awardStat(Stat<?> stat, int amount) {}

	protected void hurtCurrentlyUsedShield(float damage) {
		if (useItem.is(Items.SHIELD) && damage >= 3.0F) {
			var hand = getUsedItemHand();
			useItem.hurtAndBreak(1 + (int) Math.floor(damage), this, hand);
			if (useItem.isEmpty()) {
				setItemInHand(hand, ItemStack.EMPTY);
				stopUsingItem();
			}
		}
	}

	protected void blockUsingShield(LivingEntity attacker) { if (attacker.getMainHandItem().getItem() instanceof AxeItem) disableShield(); }

	public void disableShield() {
		cooldowns.addCooldown(Items.SHIELD, 100);
		stopUsingItem();
	}

	/**
	 * Does nothing here, unlike Minecraft, where a player's death also drops the inventory unless
	 * a game rule keeps it.
	 */
	protected void die(DamageSource source) {}

	public void tick() {
		super.tick();
		cooldowns.tick();
	}
}
