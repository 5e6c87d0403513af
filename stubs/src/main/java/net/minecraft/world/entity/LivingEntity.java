// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import standin.*;

public abstract class LivingEntity extends Entity {
	public int invulnerableTime;
	protected ItemStack useItem = ItemStack.EMPTY;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int ticksUsingItem;
	private float health, lastHurt, yHeadRot;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		health = getMaxHealth();
	}

	public float getMaxHealth() { return 20; }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
	public boolean isAlive() { return super.isAlive() && health > 0; }
	public float getYHeadRot() { return yHeadRot; }
	public void setYHeadRot(float rot) { yHeadRot = rot; }
	/**
	 * Does nothing here, unlike Minecraft, which sets the body rotation.
	 */
	public void setYBodyRot(float rot) {}

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(slot(hand)); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slot(hand), stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
	public void swing(InteractionHand hand, boolean updateSelf) {}

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (stack.isEmpty() || isUsingItem()) return;
		useItem = stack;
		usedHand = hand;
		ticksUsingItem = 0;
	}

	public void stopUsingItem() { useItem = ItemStack.EMPTY; ticksUsingItem = 0; }
	public boolean isUsingItem() { return !useItem.isEmpty(); }
	public ItemStack getUseItem() { return useItem; }
	public InteractionHand getUsedItemHand() { return usedHand; }
	public int getTicksUsingItem() { return isUsingItem() ? ticksUsingItem : 0; }
	public boolean isBlocking() { return isUsingItem() && useItem.has(DataComponents.BLOCKS_ATTACKS) && ticksUsingItem >= 5; }
	/**
	 * Replaces any instance of the same effect outright, unlike Minecraft, which merges the new
	 * instance into an existing one.
	 */
	public boolean addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); return true; }

	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source) || level().isClientSide || health <= 0) return false;
		boolean blocking = isBlocking();
		Vec3 from = source.getSourcePosition(), to = from == null ? null : from.vectorTo(position());
		if (amount > 0 && blocking && to != null && new Vec3(to.x, 0, to.z).normalize().dot(getLookAngle()) < 0) {
			hurtCurrentlyUsedShield(amount);
			if (source.getDirectEntity() instanceof LivingEntity attacker) blockUsingShield(attacker);
			Game.loader.shieldBlock(this, source, amount, true);
			return false;
		}
		if (invulnerableTime > 10) {
			if (amount <= lastHurt) return false;
			actuallyHurt(source, amount - lastHurt);
		} else {
			invulnerableTime = 20;
			actuallyHurt(source, amount);
		}
		lastHurt = amount;
		if (blocking) Game.loader.shieldBlock(this, source, amount, false);
		if (health <= 0) die(source);
		return true;
	}

	protected void actuallyHurt(DamageSource source, float amount) {
		MobEffectInstance resistance = effects.get(MobEffects.DAMAGE_RESISTANCE);
		// Only Resistance lowers the damage here, unlike Minecraft, which also applies armour,
		// enchantments and absorption.
		setHealth(health - (resistance == null ? amount : amount * Math.max(0, 1 - (resistance.getAmplifier() + 1) * 0.2F)));
	}

	protected void hurtCurrentlyUsedShield(float damage) {}
	protected void blockUsingShield(LivingEntity attacker) {}
	/**
	 * Removes the entity at once, unlike Minecraft, which marks it dead and removes it after a
	 * death animation.
	 */
	protected void die(DamageSource source) { discard(); }

	public void tick() {
		if (invulnerableTime > 0) invulnerableTime--;
		if (isUsingItem()) {
			ItemStack inHand = getItemInHand(usedHand);
			if (inHand.getItem() != useItem.getItem()) stopUsingItem();
			else {
				useItem = inHand;
				ticksUsingItem++;
			}
		}
		effects.values().removeIf(e -> !e.tick());
	}
}
