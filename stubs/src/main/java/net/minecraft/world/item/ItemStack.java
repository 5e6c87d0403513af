// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.capabilities.*;
import standin.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0, new PatchedDataComponentMap(DataComponentMap.EMPTY));
	private static final Codec<Item> ITEM_CODEC = Identifier.CODEC.comapFlatMap(id -> BuiltInRegistries.ITEM.containsKey(id) && !id.equals(BuiltInRegistries.ITEM.getKey(Items.AIR))
			? DataResult.success(BuiltInRegistries.ITEM.getValue(id)) : DataResult.error(() -> "Unknown item " + id), BuiltInRegistries.ITEM::getKey);
	public static final Codec<ItemStack> STRICT_CODEC = RecordCodecBuilder.<ItemStack>mapCodec(i -> i.group(ITEM_CODEC.fieldOf("id").forGetter(ItemStack::getItem),
			Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStack::getCount)).apply(i, ItemStack::new)).codec();
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buf, stack) -> {
		buf.writeVarInt(stack.getCount());
		if (!stack.isEmpty()) buf.writeUtf(stack.getItem().toString());
	}, buf -> {
		int count = buf.readVarInt();
		return count <= 0 ? EMPTY : new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(buf.readUtf())), count);
	});

	private final Item item;
	private int count;
	private final PatchedDataComponentMap components;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this(item.asItem(), count, new PatchedDataComponentMap(item.asItem().components())); }
	private ItemStack(Item item, int count, PatchedDataComponentMap components) { this.item = item; this.count = count; this.components = components; }

	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item item) { return getItem() == item; }
	public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag); }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void shrink(int amount) { count -= amount; }
	public ItemStack copy() { return copyWithCount(count); }
	public ItemStack copyWithCount(int count) { return isEmpty() ? EMPTY : new ItemStack(item, count, components.copy()); }

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.is(b.getItem()) && (a.isEmpty() && b.isEmpty() || Objects.equals(a.components, b.components));
	}

	public DataComponentPatch getComponentsPatch() { return components.asPatch(); }
	@Nullable
	public <T> T get(DataComponentType<? extends T> type) { return components.get(type); }
	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) { return components.getOrDefault(type, defaultValue); }
	public boolean has(DataComponentType<?> type) { return components.has(type); }
	@Nullable
	public <T> T set(DataComponentType<T> type, @Nullable T value) { return components.set(type, value); }
	@SuppressWarnings("unchecked")
	public void applyComponents(DataComponentPatch patch) { patch.map().forEach((type, value) -> set((DataComponentType<Object>) type, value.orElse(null))); }

	@Nullable
	public <T> T get(Supplier<? extends DataComponentType<? extends T>> type) { return get(type.get()); }
	public <T> T getOrDefault(Supplier<? extends DataComponentType<? extends T>> type, T defaultValue) { return getOrDefault(type.get(), defaultValue); }
	public boolean has(Supplier<? extends DataComponentType<?>> type) { return has(type.get()); }
	@Nullable
	public <T> T set(Supplier<? extends DataComponentType<T>> type, @Nullable T value) { return set(type.get(), value); }

	public int getMaxDamage() {
		return Game.loader != null && Game.loader.itemExtensions() ? getItem().getMaxDamage(this) : getOrDefault(DataComponents.MAX_DAMAGE, 0);
	}

	public void setDamageValue(int damage) {
		if (Game.loader != null && Game.loader.itemExtensions()) getItem().setDamage(this, damage);
		else set(DataComponents.DAMAGE, Mth.clamp(damage, 0, getMaxDamage()));
	}

	public int getDamageValue() { return Mth.clamp(getOrDefault(DataComponents.DAMAGE, 0), 0, getMaxDamage()); }
	public boolean isDamageableItem() { return has(DataComponents.MAX_DAMAGE) && !has(DataComponents.UNBREAKABLE) && has(DataComponents.DAMAGE); }

	public void hurtAndBreak(int amount, ServerLevel level, @Nullable ServerPlayer player, Consumer<Item> onBreak) {
		if (!isDamageableItem() || player != null && player.isCreative()) return;
		int damage = getDamageValue() + amount;
		setDamageValue(damage);
		if (damage >= getMaxDamage()) {
			Item broken = getItem();
			shrink(1);
			onBreak.accept(broken);
		}
	}

	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		if (entity.level() instanceof ServerLevel level) hurtAndBreak(amount, level, entity instanceof ServerPlayer player ? player : null, broken -> {});
	}

	public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) { hurtAndBreak(amount, entity, LivingEntity.getSlotForHand(hand)); }

	public boolean hasFoil() { return !getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).isEmpty(); }
	public Component getHoverName() { return getItem().getName(this); }

	public List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		if (Game.loader != null) Game.loader.tooltip(this, context, flag, lines);
		return lines;
	}

	public <T> T getCapability(ItemCapability<T, Void> capability) { return capability.getCapability(this, null); }

	@Override public String toString() { return getCount() + " " + getItem(); }
}
