/*
 * Holds the integration tests that each loader's test subclass inherits, all run against one game
 * that the subclass boots once for the class. boot writes a short-lived common config, starts the
 * loader and opens a world. The helpers spawn still zombies in front of the player, raise a shield
 * in the off hand, reload datapacks and build an extra tag pack. The tests drive the server-side
 * player, the mod's Config and its key binding directly, then check durability, blocking, bashing,
 * tooltips, enchantments, energy, recipes, creative tabs and rendering. Since every test shares
 * that one world and player, reset undoes each change after every test, so the tests can run in
 * any order.
 */
package com.velvilix.spartanshields;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import com.velvilix.spartanshields.client.ModKeyBinds;
import com.velvilix.spartanshields.client.model.GlowLayer;
import com.velvilix.spartanshields.client.render.item.ModelLayers;
import com.velvilix.spartanshields.client.render.item.PoweredOffProperty;
import com.velvilix.spartanshields.config.Config;
import com.velvilix.spartanshields.init.ModCreativeTabs;
import com.velvilix.spartanshields.init.ModDataComponents;
import com.velvilix.spartanshields.init.ModEnchantments;
import com.velvilix.spartanshields.init.ModItems;
import com.velvilix.spartanshields.init.ModStats;
import com.velvilix.spartanshields.item.FEPoweredShieldItem;
import com.velvilix.spartanshields.network.ShieldBashPacket;
import com.velvilix.spartanshields.platform.Platform;
import com.velvilix.spartanshields.util.ItemDurabilityAccessor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.BannerPatterns;
import net.minecraft.tags.EnchantmentTags;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.DataPack;
import standin.Game;

/** The tests of both loaders, run from each loader's start on the stand-in (FabricTest, NeoForgeTest). */
public abstract class LoaderTestBase
{
	/**
	 * Set once by boot and shared by every test; player(), level() and the render helpers all
	 * reach the game through it.
	 */
	protected static Minecraft mc;
	/**
	 * Every zombie made by zombie(), kept so that reset can discard them and the next test starts
	 * with no mobs left over.
	 */
	private static final List<Zombie> zombies = new ArrayList<>();

	/** Starts the loader with a config file that sets the diamond shields' durability (and an out-of-range golden one). */
	protected static void boot(String loader) throws Exception
	{
		Path config = Game.DIR.toPath().resolve("config/spartanshields-common.toml");
		Files.createDirectories(config.getParent());
		// With diamond = 2000 the diamond tower shield later reports 2500 (a quarter more), while
		// golden = -1 does not take effect: the golden basic shield still reports 168.
		Files.writeString(config, "[durability]\ndiamond = 2000\ngolden = -1\n");
		Game.start(loader);
		// The file is gone before any test runs, yet the tests still see its values, so they were
		// read during Game.start; later tests change Config.INSTANCE in memory instead.
		Files.delete(config);
		mc = Game.openWorld();
		Game.tick(5);
	}

	protected static ServerPlayer player()
	{
		// Looks up the server's own player by the client player's UUID, so that health, items,
		// cooldowns and stats change on the server side, where combat is decided.
		return mc.getSingleplayerServer().getPlayerList().getPlayer(mc.player.getUUID());
	}

	protected static ServerLevel level()
	{
		return player().serverLevel();
	}

	/** A still zombie dz blocks in front of the player, who looks along +Z. */
	protected static Zombie zombie(double dz)
	{
		ServerPlayer p = player();
		// Puts the player at (0.5, 4, 0.5) with yaw 0 and pitch 0; yaw 0 faces +Z, so a positive
		// dz is straight ahead and a negative one would be behind.
		p.teleportTo(level(), 0.5, 4, 0.5, 0, 0);
		// BlockPos.containing floors each coordinate, so dz = 2 gives block (0, 4, 2) and dz = 30
		// gives block (0, 4, 30).
		Zombie z = EntityType.ZOMBIE.spawn(level(), BlockPos.containing(0.5, 4, 0.5 + dz), MobSpawnType.COMMAND);
		// With no AI the zombie neither moves nor attacks, so each hit in a test comes only from
		// the test's own hurt calls.
		z.setNoAi(true);
		zombies.add(z);
		return z;
	}

	/** The player raises the shield in the off hand long enough to block. */
	protected static ItemStack raise(ItemStack shield)
	{
		ServerPlayer p = player();
		// Full health first, so that assertions can compare against exactly 20.
		p.setHealth(p.getMaxHealth());
		p.setItemSlot(EquipmentSlot.OFFHAND, shield);
		p.startUsingItem(InteractionHand.OFF_HAND);
		// The use key is held as well, and reset releases it after the test.
		mc.options.keyUse.setDown(true);
		// isBlocking only turns true after a short use delay (5 ticks for the vanilla shield), so
		// six ticks are enough; if the shield still does not block, the assert stops the test
		// here.
		Game.tick(6);
		assertTrue(p.isBlocking());
		return shield;
	}

	protected static void reload()
	{
		// Reloads datapacks on the integrated server, so that tags, recipe conditions and any pack
		// in DataPack.EXTRA are read again.
		mc.getSingleplayerServer().reloadResources();
	}

	/** A datapack folder whose tags c:ingots/tin and c:ingots/osmium hold iron ingots. */
	protected static Path ingotPack() throws Exception
	{
		Path dir = Files.createTempDirectory("pack");
		for (String metal : new String[] { "tin", "osmium" })
		{
			Path tag = dir.resolve("data/c/tags/item/ingots/" + metal + ".json");
			Files.createDirectories(tag.getParent());
			// Each file uses the tag JSON form with a values list, so after a reload iron ingots
			// count as both tin and osmium ingots.
			Files.writeString(tag, "{\"values\":[\"minecraft:iron_ingot\"]}");
		}
		return dir;
	}

	protected static boolean recipe(String id)
	{
		// Looks the recipe up by its id in the spartanshields namespace, so it tells whether the
		// recipe loaded at all, not whether it matches some grid.
		return level().getRecipeManager().byKey(ResourceLocation.fromNamespaceAndPath("spartanshields", id)).isPresent();
	}

	@AfterEach
	void reset()
	{
		Config.INSTANCE.disableShieldBashValue.set(false);
		Config.INSTANCE.disabledTypes.set(List.of());
		// This apply also pushes durabilityIronShield, which durabilityFollowsTheConfig sets back
		// to 538 without calling apply itself.
		Config.apply();
		ModKeyBinds.KEY_ALT_SHIELD_BASH.setKey(InputConstants.UNKNOWN);
		mc.options.keyUse.setDown(false);
		player().setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		// Bashing puts the shield on cooldown, and a cooldown left over would make the next bash
		// test's first bash be refused.
		ModItems.REGISTER.getEntries().forEach(e -> player().getCooldowns().removeCooldown(e.get()));
		zombies.forEach(Zombie::discard);
		zombies.clear();
		Game.tick(1);
		// Repeats the recipe tests' own cleanup of the mods property and the extra pack, for when
		// an assert stops them first.
		System.clearProperty("standin.mods");
		DataPack.EXTRA.clear();
	}

	@Test
	void startRegistersContentAndAppliesMixins()
	{
		// The class name decides the expected loader: "NeoForgeTest" gives "neoforge",
		// "FabricTest" gives "fabric".
		assertEquals(getClass().getSimpleName().replace("Test", "").toLowerCase(), Platform.INSTANCE.name());
		// Exactly 61 items in the mod's namespace; adding or removing a shield changes this count.
		assertEquals(61, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("spartanshields")).count());
		assertTrue(ModCreativeTabs.TAB.isBound());
		assertTrue(KeyMapping.ALL.containsValue(ModKeyBinds.KEY_ALT_SHIELD_BASH));
		// The vanilla shield only implements the mod's accessor interface if the mixins were
		// applied.
		assertInstanceOf(ItemDurabilityAccessor.class, Items.SHIELD);
	}

	@Test
	void durabilityFollowsTheConfig()
	{
		assertEquals(538, new ItemStack(ModItems.IRON_BASIC_SHIELD.get()).getMaxDamage());
		// Tower shields get a quarter more than the material value: 538 × 1.25 = 672.5, which
		// comes out as 672, and 600 below gives 750.
		assertEquals(672, new ItemStack(ModItems.IRON_TOWER_SHIELD.get()).getMaxDamage());
		assertEquals(2500, new ItemStack(ModItems.DIAMOND_TOWER_SHIELD.get()).getMaxDamage());
		assertEquals(168, new ItemStack(ModItems.GOLDEN_BASIC_SHIELD.get()).getMaxDamage());
		Config.INSTANCE.durabilityIronShield.set(600);
		Config.apply();
		assertEquals(750, new ItemStack(ModItems.IRON_TOWER_SHIELD.get()).getMaxDamage());
		// The item's own default MAX_DAMAGE component changes too, so stacks made later start with
		// the new value.
		assertEquals(750, ModItems.IRON_TOWER_SHIELD.get().components().get(DataComponents.MAX_DAMAGE));
		Config.INSTANCE.durabilityIronShield.set(538);
		ItemStack powered = new ItemStack(ModItems.BASIC_MEKANISTS_BASIC_SHIELD.get());
		powered.setDamageValue(40);
		// A powered shield keeps damage 0 even when it is set to 40; its blocks use energy instead
		// (see poweredShieldChargesAndPaysForBlocks).
		assertEquals(0, powered.getDamageValue());
	}

	@Test
	void blockingAMobWearsTheModShield()
	{
		Zombie z = zombie(2);
		ItemStack shield = raise(new ItemStack(ModItems.IRON_BASIC_SHIELD.get()));
		player().hurt(player().damageSources().mobAttack(z), 4);
		assertEquals(20, player().getHealth());
		// The 4-point hit from the front is fully blocked and wears the shield by 5, which is 1 +
		// floor(4), as a blocked hit wears the vanilla shield.
		assertEquals(5, shield.getDamageValue());
		// a blow from behind is not blocked
		z.moveTo(0.5, 4, -2, 0, 0);
		// Clears the hurt immunity, so that the second hit lands in full: 20 - 4 = 16.
		player().invulnerableTime = 0;
		player().hurt(player().damageSources().mobAttack(z), 4);
		assertEquals(16, player().getHealth());
	}

	@Test
	void bashKeyHurtsTheMobOnceThenCooldown()
	{
		Zombie z = zombie(2);
		Item shield = ModItems.IRON_TOWER_SHIELD.get();
		raise(new ItemStack(shield));
		// Read first, because earlier tests on the same player may already have counted bashes.
		int hits = player().getStats().getValue(Stats.CUSTOM.get(ModStats.SHIELD_BASH_HITS));
		ModKeyBinds.KEY_ALT_SHIELD_BASH.setKey(InputConstants.Type.KEYSYM.getOrCreate('B'));
		press(ModKeyBinds.KEY_ALT_SHIELD_BASH);
		// The bash costs the zombie one point, 20 to 19, and it counts one bash hit.
		assertEquals(19, z.getHealth());
		assertEquals(hits + 1, player().getStats().getValue(Stats.CUSTOM.get(ModStats.SHIELD_BASH_HITS)));
		assertTrue(player().getCooldowns().isOnCooldown(shield));
		press(ModKeyBinds.KEY_ALT_SHIELD_BASH);
		// The second press comes while the shield is on cooldown, so the zombie stays at 19.
		assertEquals(19, z.getHealth());
		// unbound: the attack key bashes (once the mob's hurt time is over)
		Game.tick(10);
		// Cleared by hand in case the cooldown outlasts the ten ticks, so the key binding alone
		// decides whether the attack key bashes.
		player().getCooldowns().removeCooldown(shield);
		ModKeyBinds.KEY_ALT_SHIELD_BASH.setKey(InputConstants.UNKNOWN);
		press(mc.options.keyAttack);
		// With the bash key unbound and the shield still raised, the attack key bashes: 19 to 18.
		assertEquals(18, z.getHealth());
	}

	/**
	 * Holds the key down across two ticks, releases it, then runs one more tick, so the press has
	 * been handled before the caller asserts.
	 */
	private static void press(KeyMapping key)
	{
		key.setDown(true);
		Game.tick(2);
		key.setDown(false);
		Game.tick(1);
	}

	@Test
	void bashIsRefusedOutOfReachForBadIdsAndWhenDisabled()
	{
		Zombie near = zombie(2), far = zombie(30);
		Item shield = ModItems.IRON_TOWER_SHIELD.get();
		raise(new ItemStack(shield));
		// The packet is handled directly on the server, bypassing the keys; the zombie 30 blocks
		// away is out of reach and keeps its 20 health.
		ShieldBashPacket.handle(new ShieldBashPacket(InteractionHand.OFF_HAND, far.getId(), true), player());
		assertEquals(20, far.getHealth());
		for (int id : new int[] { -1, Integer.MAX_VALUE, Integer.MIN_VALUE, player().getId() })
		{
			// Cleared before each packet, so a refusal can only come from the id itself and not
			// from a cooldown left by the packet before.
			player().getCooldowns().removeCooldown(shield);
			ShieldBashPacket.handle(new ShieldBashPacket(InteractionHand.OFF_HAND, id, true), player());
		}
		// The ids cover no entity (-1 and both int extremes) and the player's own id; the player's
		// health staying at 20 shows the player did not bash itself.
		assertEquals(20, player().getHealth());
		player().getCooldowns().removeCooldown(shield);
		Config.INSTANCE.disableShieldBashValue.set(true);
		Config.apply();
		ShieldBashPacket.handle(new ShieldBashPacket(InteractionHand.OFF_HAND, near.getId(), true), player());
		// With bashing disabled in the config, even the zombie in reach is untouched.
		assertEquals(20, near.getHealth());
		player().stopUsingItem();
		Config.INSTANCE.disableShieldBashValue.set(false);
		Config.apply();
		ShieldBashPacket.handle(new ShieldBashPacket(InteractionHand.OFF_HAND, near.getId(), true), player());
		// Bashing is back on but the shield is lowered, so the bash is still refused.
		assertEquals(20, near.getHealth());
	}

	@Test
	void tooltipNamesTheBashKey()
	{
		ItemStack stack = new ItemStack(ModItems.IRON_TOWER_SHIELD.get());
		ModKeyBinds.KEY_ALT_SHIELD_BASH.setKey(InputConstants.Type.KEYSYM.getOrCreate('B'));
		List<Component> lines = stack.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL);
		assertTrue(lines.get(1).getString().contains("Shield Bash") && lines.get(1).getString().contains("B"), lines.toString());
		ModKeyBinds.KEY_ALT_SHIELD_BASH.setKey(InputConstants.UNKNOWN);
		// With the key unbound, the line names the attack button in upper case instead.
		assertTrue(stack.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).get(1).getString().contains("LEFT BUTTON"));
		Config.INSTANCE.disableShieldBashValue.set(true);
		Config.apply();
		// With bashing disabled, the bash line goes and only the name line is left.
		assertEquals(1, stack.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).size());
	}

	@Test
	void spikesAndPaybackOnBlockedHits()
	{
		Zombie z = zombie(2);
		ItemStack shield = new ItemStack(ModItems.DIAMOND_BASIC_SHIELD.get());
		var enchantments = level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
		ItemEnchantments.Mutable ench = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
		ench.set(enchantments.getHolderOrThrow(ModEnchantments.SPIKES), 3);
		ench.set(enchantments.getHolderOrThrow(ModEnchantments.PAYBACK), 4);
		shield.set(DataComponents.ENCHANTMENTS, ench.toImmutable());
		raise(shield);
		// Six 4-point hits, each after clearing the hurt immunity, so every one reaches the
		// shield.
		for (int i = 0; i < 6; i++)
		{
			player().invulnerableTime = 0;
			player().hurt(player().damageSources().mobAttack(z), 4);
		}
		assertEquals(20, player().getHealth());
		// The zombie has no AI and never hits back, so its lost health can only come from the
		// enchantments.
		assertTrue(z.getHealth() < 20);
		// Only a lower bound on the wear is checked, and the failure message shows the actual
		// value.
		assertTrue(shield.getDamageValue() >= 18, "" + shield.getDamageValue());
		// Expects exactly 8.0 in the payback component after the six blocks; 0 is only the
		// fallback when the component is missing.
		assertEquals(8.0F, shield.getOrDefault(ModDataComponents.PAYBACK_DAMAGE.get(), 0F));
	}

	@Test
	void enchantingTableOffersTheModEnchantmentsOnModShieldsOnly()
	{
		// Only enchantments in the in_enchanting_table tag are considered, as at a real table, and
		// level 30 is the table's highest offer.
		var possible = level().registryAccess().registryOrThrow(Registries.ENCHANTMENT).getTag(EnchantmentTags.IN_ENCHANTING_TABLE).orElseThrow();
		List<String> names = EnchantmentHelper.getAvailableEnchantmentResults(30, new ItemStack(ModItems.IRON_BASIC_SHIELD.get()), possible.stream())
				.stream().map(e -> e.enchantment.unwrapKey().get().location().toString()).toList();
		assertTrue(names.containsAll(List.of("spartanshields:spikes", "spartanshields:firebrand", "spartanshields:payback", "minecraft:unbreaking")), names.toString());
		// The vanilla shield must not be offered Spikes, so the mod's enchantments stay on the
		// mod's own shields.
		assertTrue(EnchantmentHelper.getAvailableEnchantmentResults(30, new ItemStack(Items.SHIELD), possible.stream()).stream()
				.noneMatch(e -> e.enchantment.is(ModEnchantments.SPIKES)));
	}

	@Test
	void poweredShieldChargesAndPaysForBlocks()
	{
		ItemStack stack = new ItemStack(ModItems.BASIC_MEKANISTS_BASIC_SHIELD.get());
		PoweredOffProperty off = new PoweredOffProperty();
		// An empty powered shield reports powered-off; the render test shows the item model
		// switching to the off texture on this value.
		assertTrue(off.get(stack, null, null, 0, ItemDisplayContext.NONE));
		Platform.ItemEnergy energy = Platform.INSTANCE.getItemEnergy(stack);
		// A negative offer is refused with 0, so it cannot drain the store.
		assertEquals(0, energy.receive(-5, false));
		assertEquals(4000, energy.receive(100_000, true));
		assertEquals(0, energy.stored());
		assertEquals(4000, energy.receive(100_000, false));
		// A simulated receive (true) reports 4000 taken but stores nothing, then the real one
		// stores 4000: only 4000 of the 100000 offered are accepted, capped by a transfer limit or
		// by the capacity, which is at least that.
		assertEquals(4000, energy.stored());
		assertTrue(energy.capacity() >= 4000);
		assertFalse(off.get(stack, null, null, 0, ItemDisplayContext.NONE));
		Zombie z = zombie(2);
		raise(stack);
		player().hurt(player().damageSources().mobAttack(z), 4);
		// Blocking one 4-point hit costs 200 energy (4000 to 3800) and no durability.
		assertEquals(3800, stack.get(ModDataComponents.ENERGY.get()));
		assertEquals(0, stack.getDamageValue());
		((FEPoweredShieldItem)stack.getItem()).damageShield(stack, player(), null, Float.MAX_VALUE);
		// The largest possible hit empties the store to exactly 0, not below it.
		assertEquals(0, stack.get(ModDataComponents.ENERGY.get()));
	}

	@Test
	void craftingStoneShieldAndBannerOnce()
	{
		ItemStack stone = new ItemStack(Items.COBBLESTONE), wood = new ItemStack(ModItems.WOODEN_BASIC_SHIELD.get());
		// Row by row: cobblestone on the four sides and the wooden basic shield in the centre,
		// which upgrades it to the stone basic shield.
		CraftingInput grid = CraftingInput.of(3, 3, List.of(ItemStack.EMPTY, stone, ItemStack.EMPTY, stone, wood, stone, ItemStack.EMPTY, stone, ItemStack.EMPTY));
		var recipes = level().getRecipeManager();
		assertTrue(recipes.getRecipeFor(RecipeType.CRAFTING, grid, level()).orElseThrow().value().getResultItem(level().registryAccess()).is(ModItems.STONE_BASIC_SHIELD.get()));
		CraftingInput banner = CraftingInput.of(2, 1, List.of(new ItemStack(ModItems.GOLDEN_TOWER_SHIELD.get()), new ItemStack(Items.RED_BANNER)));
		// assemble rather than getResultItem, because the banner's colour comes from the inputs.
		ItemStack result = recipes.getRecipeFor(RecipeType.CRAFTING, banner, level()).orElseThrow().value().assemble(banner, level().registryAccess());
		assertEquals(DyeColor.RED, result.get(DataComponents.BASE_COLOR));
		// A shield that already carries a banner matches no recipe with a second banner, so a
		// banner can be applied only once.
		assertTrue(recipes.getRecipeFor(RecipeType.CRAFTING, CraftingInput.of(2, 1, List.of(result, new ItemStack(Items.BLUE_BANNER))), level()).isEmpty());
	}

	@Test
	void tinAndMekanismRecipesFollowTheirConditions() throws Exception
	{
		assertFalse(recipe("tin_basic_shield"));
		// Without a tin tag and without the mekanism mod, the conditional recipes are not loaded.
		assertFalse(recipe("basic_mekanists_tower_shield"));
		DataPack.EXTRA.add(ingotPack());
		// Naming mekanism in this property makes the mekanism recipe condition pass on the next
		// reload.
		System.setProperty("standin.mods", "mekanism");
		reload();
		assertTrue(recipe("tin_basic_shield") && recipe("tin_tower_shield"));
		// the upgrade carries the old shield's energy into the new one
		ItemStack old = new ItemStack(ModItems.BASIC_MEKANISTS_BASIC_SHIELD.get()), ingot = new ItemStack(Items.IRON_INGOT);
		old.set(ModDataComponents.ENERGY.get(), 3000);
		// A grid one wide and three tall: iron ingot, shield holding 3000 energy, iron ingot.
		CraftingInput grid = CraftingInput.of(1, 3, List.of(ingot, old, ingot));
		ItemStack tower = level().getRecipeManager().getRecipeFor(RecipeType.CRAFTING, grid, level()).orElseThrow().value().assemble(grid, level().registryAccess());
		assertTrue(tower.is(ModItems.BASIC_MEKANISTS_TOWER_SHIELD.get()));
		assertEquals(3000, tower.get(ModDataComponents.ENERGY.get()));
		DataPack.EXTRA.clear();
		System.clearProperty("standin.mods");
		// Removing both and reloading drops the recipes again; reset repeats this cleanup if an
		// assert stops the test first.
		reload();
		assertFalse(recipe("tin_basic_shield") || recipe("basic_mekanists_tower_shield"));
	}

	@Test
	void creativeTabListsAvailableShieldsInOrder()
	{
		List<Item> items = tab(ModCreativeTabs.TAB.get());
		assertEquals(List.of(ModItems.WOODEN_BASIC_SHIELD.get(), ModItems.WOODEN_TOWER_SHIELD.get(), ModItems.STONE_BASIC_SHIELD.get()), items.subList(0, 3));
		// The basic Mekanist shield is not listed, while the obsidian and tin shields are listed
		// even though no tin tag is loaded.
		assertFalse(items.contains(ModItems.BASIC_MEKANISTS_BASIC_SHIELD.get()));
		assertTrue(items.contains(ModItems.OBSIDIAN_TOWER_SHIELD.get()) && items.contains(ModItems.TIN_BASIC_SHIELD.get()));
		// disabledTypes takes effect on the next tab build without Config.apply.
		Config.INSTANCE.disabledTypes.set(List.of("obsidian"));
		assertFalse(tab(ModCreativeTabs.TAB.get()).contains(ModItems.OBSIDIAN_TOWER_SHIELD.get()));
		// "modded" hides the tin shields too.
		Config.INSTANCE.disabledTypes.set(List.of("modded"));
		assertFalse(tab(ModCreativeTabs.TAB.get()).contains(ModItems.TIN_BASIC_SHIELD.get()));
	}

	protected static List<Item> tab(CreativeModeTab tab)
	{
		// Rebuilds the contents on every call, with no feature flags and no operator items, so
		// each config change shows up on the next call.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlagSet.of(), false, level().registryAccess()));
		return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
	}

	@Test
	void towerShieldsRenderTheirModelBannerAndLayers()
	{
		MultiBufferSource.BufferSource kite = new MultiBufferSource.BufferSource();
		// Draws the bare baked kite model once, as the reference.
		mc.getEntityModels().bakeLayer(ModelLayers.KITE_SHIELD).render(new PoseStack(), kite.getBuffer(RenderType.eyes(null)), 0, 0, -1);
		// Only vertex counts are compared, not positions, so the item renderer's transforms do not
		// matter; the iron tower shield must draw exactly the bare kite model's count.
		assertEquals(vertices(kite), vertices(render(new ItemStack(ModItems.IRON_TOWER_SHIELD.get()))));
		ItemStack golden = new ItemStack(ModItems.GOLDEN_TOWER_SHIELD.get());
		var patterns = level().registryAccess().lookupOrThrow(Registries.BANNER_PATTERN);
		golden.set(DataComponents.BASE_COLOR, DyeColor.RED);
		golden.set(DataComponents.BANNER_PATTERNS, new BannerPatternLayers.Builder().add(patterns.getOrThrow(BannerPatterns.CROSS), DyeColor.WHITE).build());
		List<Integer> colours = render(golden).drawn.values().stream().flatMap(List::stream).map(MultiBufferSource.Vertex::color).toList();
		// A red base with a white cross: both dye colours must show up among the vertex colours,
		// so the banner is drawn over the shield.
		assertTrue(colours.contains(DyeColor.RED.getTextureDiffuseColor()) && colours.contains(DyeColor.WHITE.getTextureDiffuseColor()));
		MultiBufferSource.BufferSource mek = render(new ItemStack(ModItems.BASIC_MEKANISTS_TOWER_SHIELD.get()));
		// -1 is opaque white, so some vertex with another colour means part of the Mekanist tower
		// shield is tinted.
		assertTrue(mek.drawn.values().stream().flatMap(List::stream).anyMatch(v -> v.color() != -1), mek.drawn.keySet().toString());
		// the powered shields' item models switch on spartanshields:powered_off
		ItemStack powered = new ItemStack(ModItems.BASIC_MEKANISTS_BASIC_SHIELD.get());
		// Takes the texture of the first render type drawn: with no energy its path ends in _off,
		// and 10 energy is enough to switch it back.
		assertTrue(render(powered).drawn.keySet().iterator().next().texture().getPath().endsWith("_off"));
		powered.set(ModDataComponents.ENERGY.get(), 10);
		assertFalse(render(powered).drawn.keySet().iterator().next().texture().getPath().endsWith("_off"));
	}

	private static long vertices(MultiBufferSource.BufferSource buffers)
	{
		// Sums the vertices over every render type drawn.
		return buffers.drawn.values().stream().mapToLong(List::size).sum();
	}

	private static MultiBufferSource.BufferSource render(ItemStack stack)
	{
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		// Draws the stack as held in the first-person left hand, into a fresh buffer, so each
		// call's result stands alone.
		mc.getItemRenderer().renderStatic(stack, ItemDisplayContext.FIRST_PERSON_LEFT_HAND, 0xF000F0, 0, new PoseStack(), buffers, mc.level, 0);
		return buffers;
	}

	@Test
	void glowLayerKeepsOnlyFacesOverLitPixels()
	{
		ModelPart root = mc.getEntityModels().bakeLayer(ModelLayers.LUMIUM_SHIELD);
		Identifier lit = Identifier.fromNamespaceAndPath("spartanshields", "textures/entity/tower_shield/lumium_glow.png");
		GlowLayer layer = GlowLayer.of(root, mc.getResourceManager(), new Identifier[] { lit }, new boolean[] { false });
		MultiBufferSource.BufferSource all = new MultiBufferSource.BufferSource(), glow = new MultiBufferSource.BufferSource();
		root.render(new PoseStack(), all.getBuffer(RenderType.eyes(lit)), 0, 0, -1);
		layer.render(root, new PoseStack(), glow.getBuffer(RenderType.eyes(lit)), 0, 0, -1);
		int kept = glow.drawn.values().iterator().next().size();
		// Compares against drawing every face of the same model with the same texture: the glow
		// layer must keep some faces, but fewer than all of them.
		assertTrue(kept > 0 && kept < all.drawn.values().iterator().next().size());
		// A texture that does not exist gives null instead of a layer, so callers must handle
		// null.
		assertNull(GlowLayer.of(root, mc.getResourceManager(), new Identifier[] { Identifier.parse("spartanshields:missing.png") }, new boolean[] { false }));
	}
}
