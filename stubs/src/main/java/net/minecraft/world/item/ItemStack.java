// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.function.*;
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
import net.minecraft.world.level.*;
import net.neoforged.neoforge.capabilities.*;
import standin.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0, DataComponentMap.EMPTY, new HashMap<>());
	/**
	 * Reads and writes only id and count, unlike Minecraft, whose codec also carries the component
	 * patch.
	 */
	public static final Codec<ItemStack> STRICT_CODEC = RecordCodecBuilder.<ItemStack>mapCodec(i -> i.group(Identifier.CODEC.comapFlatMap(id -> {
		Item item = BuiltInRegistries.ITEM.getValue(id);
		return item != null && item != Items.AIR ? DataResult.success(item) : DataResult.error(() -> "Unknown item " + id);
	}, BuiltInRegistries.ITEM::getKey).fieldOf("id").forGetter(ItemStack::getItem), Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStack::getCount)).apply(i, ItemStack::new)).codec();
	/**
	 * Writes only the count and the item's name, unlike Minecraft, which sends the item by
	 * registry id together with its component patch.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buf, stack) -> {
		buf.writeVarInt(stack.getCount());
		if (!stack.isEmpty()) buf.writeUtf(stack.getItem().toString());
	}, buf -> {
		int count = buf.readVarInt();
		return count <= 0 ? EMPTY : new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(buf.readUtf())), count);
	});

	private final Item item;
	private int count;
	private final DataComponentMap prototype;
	private final Map<DataComponentType<?>, Optional<?>> patch;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this(item.asItem(), count, item.asItem().components(), new HashMap<>()); }
	private ItemStack(Item item, int count, DataComponentMap prototype, Map<DataComponentType<?>, Optional<?>> patch) { this.item = item; this.count = count; this.prototype = prototype; this.patch = patch; }

	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item item) { return getItem() == item; }
	public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag); }
	public int getCount() { return isEmpty() ? 0 : count; }
	public ItemStack copy() { return copyWithCount(count); }
	public ItemStack copyWithCount(int count) { return isEmpty() ? EMPTY : new ItemStack(item, count, prototype, new HashMap<>(patch)); }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.is(b.getItem()) && (a.isEmpty() && b.isEmpty() || a.prototype.equals(b.prototype) && a.patch.equals(b.patch)); }

	public DataComponentPatch getComponentsPatch() { return new DataComponentPatch(Map.copyOf(patch)); }
	public boolean has(DataComponentType<?> type) { return get(type) != null; }

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		Optional<?> changed = patch.get(type);
		return changed != null ? (T) changed.orElse(null) : prototype.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T def) {
		T value = get(type);
		return value != null ? value : def;
	}

	public <T> T set(DataComponentType<T> type, T value) {
		T old = get(type);
		if (Objects.equals(prototype.get(type), value)) patch.remove(type);
		else patch.put(type, Optional.ofNullable(value));
		return old;
	}

	@SuppressWarnings("unchecked")
	public void applyComponents(DataComponentPatch patch) { patch.map().forEach((type, value) -> set((DataComponentType<Object>) type, value.orElse(null))); }
	public <T> T getOrDefault(Supplier<? extends DataComponentType<? extends T>> type, T def) { return getOrDefault(type.get(), def); }
	public <T> T set(Supplier<? extends DataComponentType<T>> type, T value) { return set(type.get(), value); }

	public int getMaxDamage() { return Game.loader != null && Game.loader.itemExtensions() ? getItem().getMaxDamage(this) : getOrDefault(DataComponents.MAX_DAMAGE, 0); }

	public void setDamageValue(int damage) {
		if (Game.loader != null && Game.loader.itemExtensions()) getItem().setDamage(this, damage);
		else set(DataComponents.DAMAGE, Mth.clamp(damage, 0, getMaxDamage()));
	}

	public int getDamageValue() { return Mth.clamp(getOrDefault(DataComponents.DAMAGE, 0), 0, getMaxDamage()); }

	/**
	 * Applies the full amount, unlike Minecraft, which first lets enchantments such as Unbreaking
	 * reduce it.
	 */
	public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, Consumer<Item> onBreak) {
		if (!has(DataComponents.MAX_DAMAGE) || has(DataComponents.UNBREAKABLE) || !has(DataComponents.DAMAGE) || player != null && player.isCreative()) return;
		int damage = getDamageValue() + amount;
		setDamageValue(damage);
		if (damage >= getMaxDamage()) {
			Item broken = getItem();
			count--;
			onBreak.accept(broken);
		}
	}

	public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) {
		// A break only lowers the count here, unlike Minecraft, which also plays the break effect
		// for the holder.
		if (entity.level() instanceof ServerLevel level) hurtAndBreak(amount, level, entity instanceof ServerPlayer p ? p : null, broken -> {});
	}

	public boolean hasFoil() {
		var enchantments = get(DataComponents.ENCHANTMENTS);
		return enchantments != null && !enchantments.isEmpty();
	}

	/**
	 * Builds only the name line plus what the loader hook adds, unlike Minecraft, which also adds
	 * lines such as enchantments and durability.
	 */
	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>(List.of(getItem().getName(this)));
		if (Game.loader != null) Game.loader.tooltip(this, context, flag, lines);
		return lines;
	}

	public <T> T getCapability(ItemCapability<T, Void> capability) { return capability.getCapability(this, null); }

	public String toString() { return getCount() + " " + getItem(); }
}
