/*
 * Runs a scripted client-side scene when a system property is set: it opens or creates a creative
 * world, builds a stage of framed and stand-held shields, takes screenshots, and runs in-game
 * checks of shield bash, the Spikes and Payback enchantments, recipes, FE use and durability. A
 * static table of (tick, action) pairs is filled once, and onTick counts client ticks only after a
 * player and the integrated server exist, running the steps whose tick matches. Server work goes
 * through server(), which queues it on the server thread, so later steps rely on fields such as
 * stage and zombieId that earlier steps wrote. check() logs each result and counts failures, and
 * the final step logs the count and stops the client.
 */
package com.velvilix.spartanshields.port;

import com.mojang.datafixers.util.Pair;
import com.velvilix.spartanshields.init.ModCreativeTabs;
import com.velvilix.spartanshields.init.ModDataComponents;
import com.velvilix.spartanshields.init.ModEnchantments;
import com.velvilix.spartanshields.init.ModItems;
import com.velvilix.spartanshields.init.ModStats;
import com.velvilix.spartanshields.item.FEPoweredShieldItem;
import com.velvilix.spartanshields.network.NetworkHandler;
import com.velvilix.spartanshields.network.ShieldBashPacket;
import com.velvilix.spartanshields.platform.Registrar;
import com.velvilix.spartanshields.tags.ModItemTags;
import com.velvilix.spartanshields.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.screens.AccessibilityOnboardingScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.tutorial.TutorialSteps;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.WorldDataConfiguration;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.BannerPatterns;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.levelgen.presets.WorldPresets;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Автосцена для скриншотов и проверки мода. Включается системным свойством
 * {@code spartanshields.scene} (с любым значением); без него ничего не делает.
 * Создаёт creative-мир, строит площадку, вешает все щиты вкладки в рамки на стену,
 * ставит стойки со щитами, снимает скриншоты, проверяет удар щитом и чары Spikes/Payback,
 * а в конце проверяет данные: рецепты, баннеры на щите, расход FE,
 * прочность из конфига, наличие рецептов в зависимости от наличия модов.
 * Скриншоты пишет в папку игры; результаты проверок видны по сообщениям [scene] в логе.
 */
@EventBusSubscriber(modid = "spartanshields", value = Dist.CLIENT)
public final class DevScene {
	/**
	 * Read once at class load; only the property's presence is tested, so any value turns the
	 * scene on.
	 */
	private static final boolean ENABLED = System.getProperty("spartanshields.scene") != null;
	private static final String WORLD = "ss_scene";
	/**
	 * Steps in insertion order; the registered ticks are all distinct, so at most one action runs
	 * per tick.
	 */
	private static final List<Pair<Integer, Consumer<Minecraft>>> STEPS = new ArrayList<>();

	/**
	 * Set as soon as the world open or create has been requested, so the title-screen branch in
	 * onTick acts only once and a failed open is not retried.
	 */
	private static boolean opened;
	/**
	 * Counts only ticks spent inside the world, so step ticks are relative to joining it, not to
	 * client start.
	 */
	private static int tick;
	private static int failures;
	/**
	 * Written by buildStage at tick 140; every later step that places entities or teleports reads
	 * it, so none of them may be moved before that tick.
	 */
	private static BlockPos stage;
	/**
	 * Set by spawnZombie; the same husk is the bash target and later the attacker in the
	 * enchantment test.
	 */
	private static int zombieId;
	private static float zombieHealth;
	private static int bashHitsBefore;
	/**
	 * Kept so zombieAttacks can compare identity with the item in use and checkEnchantTest can
	 * read its Payback and damage components.
	 */
	private static ItemStack enchantTestShield;
	private static float zombieHealthBeforeSpikes;

	/**
	 * Registers an action for one exact tick value; a tick that is never reached silently skips
	 * it.
	 */
	private static void at(int t, Consumer<Minecraft> action) {
		STEPS.add(Pair.of(t, action));
	}

	static {
		// ---- площадка и снимки ----
		at(40, mc -> server(mc, DevScene::setup));
		// The HUD stays hidden for the stage screenshots and is shown again at tick 350 for the
		// inventory screen.
		at(45, mc -> mc.options.hideGui = true);
		at(140, mc -> server(mc, DevScene::buildStage));
		// server() only queues work, so screenshots sit well after the server steps whose results
		// they show.
		at(270, mc -> shot(mc, "collection"));
		at(280, mc -> server(mc, DevScene::closeUp));
		at(340, mc -> shot(mc, "stands"));
		at(341, mc -> server(mc, DevScene::glowCloseUp));
		at(346, mc -> shot(mc, "glow"));
		// Returns the player to the close-up viewpoint used by closeUp before the inventory screen
		// opens.
		at(348, mc -> server(mc, player -> player.teleportTo(
				player.serverLevel(), stage.getX() + 0.5, stage.getY() + 1.2, stage.getZ() + 1.5, 0, 15)));

		// ---- вкладка с щитами ----
		at(350, mc -> {
			mc.options.hideGui = false;
			mc.getToasts().clear();
			// The GUI is turned back on first, since the creative screen is the subject of the
			// next screenshot.
			mc.setScreen(new CreativeModeInventoryScreen(mc.player, mc.player.connection.enabledFeatures(), true));
		});
		at(360, mc -> {
			// Acts only if the screen opened at tick 350 is still open; otherwise the tab is left
			// as it is.
			if (mc.screen instanceof CreativeModeInventoryScreen screen) {
				try {
					// selectTab закрытый — вызываем через рефлексию
					Method select = CreativeModeInventoryScreen.class
							.getDeclaredMethod("selectTab", CreativeModeTab.class);
					// The method is private, so access must be forced; a failure is only logged
					// and does not add to the failure count.
					select.setAccessible(true);
					select.invoke(screen, ModCreativeTabs.TAB.get());
				} catch (ReflectiveOperationException e) {
					Log.error("[scene] cannot select the creative tab: " + e);
				}
			}
		});
		at(390, mc -> shot(mc, "creative_tab"));
		at(395, mc -> mc.setScreen(null));

		// ---- блок и удар щитом ----
		at(400, mc -> server(mc, DevScene::firstPerson));
		// The key stays held until tick 605, keeping the off-hand shield raised for the bash and
		// the enchantment test, since the sword in the main hand has no use action of its own.
		at(410, mc -> mc.options.keyUse.setDown(true));
		at(470, mc -> server(mc, DevScene::spawnZombie));
		at(480, mc -> {
			mc.getToasts().clear();
			shot(mc, "blocking");
		});
		at(485, mc -> {
			// Sent through the network handler like real input, targeting the husk whose id
			// spawnZombie stored.
			NetworkHandler.sendPacketToServer(new ShieldBashPacket(InteractionHand.OFF_HAND, zombieId, true));
			Log.info("[scene] bash sent at zombie " + zombieId);
		});
		at(487, mc -> shot(mc, "bash"));
		// Ten ticks after the bash, giving the server time to handle the packet before the results
		// are read.
		at(495, mc -> server(mc, DevScene::checkBash));

		// ---- чары и проверка данных ----
		at(540, mc -> server(mc, DevScene::prepareEnchantTest));
		at(560, mc -> server(mc, DevScene::zombieAttacks));
		at(600, mc -> server(mc, DevScene::checkEnchantTest));
		at(605, mc -> mc.options.keyUse.setDown(false));
		at(610, mc -> server(mc, DevScene::checkData));
		at(630, mc -> {
			Log.info("[scene] DONE, failed checks: " + failures);
			// The failure count is logged before the client is stopped, so the log holds the
			// summary.
			mc.stop();
		});
	}

	@SubscribeEvent
	public static void onTick(ClientTickEvent.Post event) {
		// Without the property every tick returns here, so normal play is untouched.
		if (!ENABLED) {
			return;
		}
		Minecraft mc = Minecraft.getInstance();
		// Turns off the first-run accessibility screen and saves the option so it does not return,
		// then shows the title screen that the next branch waits for.
		if (!opened && mc.screen instanceof AccessibilityOnboardingScreen) {
			mc.options.onboardAccessibility = false;
			mc.options.save();
			mc.setScreen(new TitleScreen());
			return;
		}
		// Reuses the scene world by name if it exists; otherwise creates it with a fixed seed of
		// 1234, so the terrain matches across runs.
		if (!opened && mc.screen instanceof TitleScreen) {
			opened = true;
			if (mc.getLevelSource().levelExists(WORLD)) {
				// If opening fails, the callback returns to the title screen, but opened stays
				// true, so the scene does not retry.
				mc.createWorldOpenFlows().openWorld(WORLD, () -> mc.setScreen(new TitleScreen()));
			} else {
				LevelSettings settings = new LevelSettings(WORLD, GameType.CREATIVE,
						false, Difficulty.NORMAL, true, new GameRules(), WorldDataConfiguration.DEFAULT);
				mc.createWorldOpenFlows().createFreshLevel(WORLD, settings,
						new WorldOptions(1234L, false, false),
						WorldPresets::createNormalWorldDimensions, new TitleScreen());
			}
			return;
		}
		// Waits until the integrated server and the player both exist; tick does not advance
		// before that.
		if (mc.player == null || mc.getSingleplayerServer() == null) {
			return;
		}
		// Repeated every tick so focus loss, the tutorial, toasts or the pause menu cannot stop
		// the scene or cover screenshots.
		mc.options.pauseOnLostFocus = false;
		mc.getTutorial().setStep(TutorialSteps.NONE);
		mc.getToasts().clear();
		if (mc.screen instanceof PauseScreen) {
			mc.setScreen(null);
		}
		// Incremented before matching, so the first counted tick is 1 and a step at 40 runs on the
		// fortieth tick in the world.
		tick++;
		for (Pair<Integer, Consumer<Minecraft>> step : STEPS) {
			// getFirst returns an Integer compared with the int tick, so it unboxes and compares
			// by value.
			if (step.getFirst() == tick) {
				Log.info("[scene] tick " + tick);
				step.getSecond().accept(mc);
			}
		}
	}

	/**
	 * Resolves the server-side player by the client player's UUID inside the queued task; the
	 * caller does not wait for it to run.
	 */
	private static void server(Minecraft mc, Consumer<ServerPlayer> action) {
		MinecraftServer server = mc.getSingleplayerServer();
		server.execute(() -> action.accept(server.getPlayerList().getPlayer(mc.player.getUUID())));
	}

	/**
	 * detail appears only in the log line; only ok affects the failure count.
	 */
	private static void check(String name, boolean ok, Object detail) {
		if (!ok) {
			failures++;
		}
		Log.info("[scene] CHECK " + (ok ? "OK   " : "FAIL ") + name + " (" + detail + ")");
	}

	private static void setup(ServerPlayer player) {
		MinecraftServer server = player.getServer();
		player.setGameMode(GameType.CREATIVE);
		// Mob spawning, the daylight cycle and weather changes are switched off so the scene stays
		// at noon (day time 6000) with clear skies.
		server.getGameRules().getRule(GameRules.RULE_DOMOBSPAWNING).set(false, server);
		server.getGameRules().getRule(GameRules.RULE_DAYLIGHT).set(false, server);
		server.getGameRules().getRule(GameRules.RULE_WEATHER_CYCLE).set(false, server);
		player.serverLevel().setDayTime(6000);
		player.serverLevel().setWeatherParameters(6000, 0, false, false);
	}

	/** Ровная площадка и стена с рамками для всех щитов вкладки. */
	private static void buildStage(ServerPlayer player) {
		ServerLevel level = player.serverLevel();
		BlockPos spawn = level.getSharedSpawnPos();
		// Top of the surface at the spawn column, so the stage sits on the terrain.
		int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawn.getX(), spawn.getZ());
		stage = new BlockPos(spawn.getX(), y, spawn.getZ());
		// Clears a 25 by 21 area (x -12..12, z -4..16): andesite floor one block below stage and
		// air from stage level up 12 blocks.
		for (int dx = -12; dx <= 12; dx++) {
			for (int dz = -4; dz <= 16; dz++) {
				level.setBlockAndUpdate(stage.offset(dx, -1, dz), Blocks.POLISHED_ANDESITE.defaultBlockState());
				for (int dy = 0; dy < 12; dy++) {
					level.setBlockAndUpdate(stage.offset(dx, dy, dz), Blocks.AIR.defaultBlockState());
				}
			}
		}

		HolderLookup.Provider registries = level.registryAccess();
		List<ItemStack> all = new ArrayList<>();
		// buildContents must run first so getDisplayItems is filled for the current features and
		// registries.
		ModCreativeTabs.TAB.get().buildContents(new CreativeModeTab.ItemDisplayParameters(
				level.enabledFeatures(), false, registries));
		for (ItemStack s : ModCreativeTabs.TAB.get().getDisplayItems()) {
			// Keeps one stack per item, so a tab listing several variants of one shield still gets
			// one frame; FE shields are shown fully charged.
			if (all.stream().noneMatch(a -> a.is(s.getItem()))) {
				all.add(s.getItem() instanceof FEPoweredShieldItem p ? charged(p) : s.copy());
			}
		}
		int wallZ = 14;
		for (int i = 0; i < all.size(); i++) {
			int col = i % 16;
			int line = i / 16;
			BlockPos framePos = stage.offset(7 - col, 4 - line, wallZ - 1);
			// The plank block sits one block further south, behind the frame, which faces north
			// toward the player.
			level.setBlockAndUpdate(framePos.south(), Blocks.SPRUCE_PLANKS.defaultBlockState());
			ItemFrame frame = new ItemFrame(level, framePos, Direction.NORTH);
			frame.setItem(all.get(i), false);
			level.addFreshEntity(frame);
		}
		Log.info("[scene] " + all.size() + " shields on the wall");
		// Stands the player at z+4.5 facing +z (yaw 0), looking at the wall a little upward.
		player.teleportTo(level, stage.getX() + 0.5, stage.getY() + 1.4, stage.getZ() + 4.5, 0, -2);
	}

	/** Ряд стоек со щитами в левой руке, по центру площадки. */
	private static void row(ServerLevel level, List<ItemStack> shields, int dz) {
		int n = shields.size();
		for (int i = 0; i < n; i++) {
			var stand = EntityType.ARMOR_STAND.create(level);
			// Centres n stands two blocks apart; with n = 11, i = 0 gives x offset (0 - 5) * 2 =
			// -10, so the row spans stage.x + 0.5 - 10 to + 10.
			double x = stage.getX() + 0.5 + (i - (n - 1) / 2.0) * 2.0;
			stand.moveTo(x, stage.getY(), stage.getZ() + dz + 0.5, 0, 0);
			stand.setYBodyRot(0);
			stand.setYHeadRot(0);
			stand.setShowArms(true);
			stand.setNoBasePlate(true);
			// Stands show the shield in the off hand, matching how the player holds it in
			// firstPerson.
			stand.setItemSlot(EquipmentSlot.OFFHAND, shields.get(i));
			level.addFreshEntity(stand);
		}
	}

	private static void closeUp(ServerPlayer player) {
		ServerLevel level = player.serverLevel();
		HolderLookup.Provider registries = level.registryAccess();
		/* Башенные щиты из разных материалов, два из них с баннерами. */
		row(level, List.of(stack(ModItems.WOODEN_TOWER_SHIELD),
				stack(ModItems.IRON_TOWER_SHIELD),
				stack(ModItems.DIAMOND_TOWER_SHIELD),
				bannered(ModItems.STONE_TOWER_SHIELD.get(), registries, DyeColor.RED),
				stack(ModItems.ENDERIUM_TOWER_SHIELD),
				bannered(ModItems.GOLDEN_TOWER_SHIELD.get(), registries, DyeColor.BLUE),
				stack(ModItems.NETHERITE_TOWER_SHIELD),
				stack(ModItems.LUMIUM_TOWER_SHIELD),
				stack(ModItems.TERRASTEEL_TOWER_SHIELD),
				charged(ModItems.ULTIMATE_MEKANISTS_TOWER_SHIELD.get()),
				charged(ModItems.DARK_STEEL_RIOT_TOWER_SHIELD.get())), 6);
		// Views the row at z+6.5 from z+1.5, looking along +z and down 15 degrees.
		player.teleportTo(player.serverLevel(), stage.getX() + 0.5, stage.getY() + 1.2, stage.getZ() + 1.5, 0, 15);
	}

	/**
	 * Places two stands to the east of the close-up row holding uncharged FE shields, then moves
	 * the player in front of them.
	 */
	private static void glowCloseUp(ServerPlayer player) {
		ServerLevel level = player.serverLevel();
		for (int i = 0; i < 2; i++) {
			var stand = EntityType.ARMOR_STAND.create(level);
			stand.moveTo(stage.getX() + 12.5 + i * 2.0 - 2.0, stage.getY(), stage.getZ() + 6.5, 0, 0);
			stand.setYBodyRot(0);
			stand.setShowArms(true);
			stand.setNoBasePlate(true);
			stand.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(i == 0
					? ModItems.ULTIMATE_MEKANISTS_TOWER_SHIELD.get()
					: ModItems.DARK_STEEL_RIOT_TOWER_SHIELD.get()));
			level.addFreshEntity(stand);
		}
		player.teleportTo(level, stage.getX() + 10.5, stage.getY() + 1.2, stage.getZ() + 3.0, 0, 12);
	}

	/** Вид от первого лица: щит с баннером в левой руке, меч в правой. */
	private static void firstPerson(ServerPlayer player) {
		// A light-blue base with the same cross and border layers as bannered's other uses.
		ItemStack shield = bannered(ModItems.IRON_TOWER_SHIELD.get(), player.registryAccess(), DyeColor.LIGHT_BLUE);
		player.setItemSlot(EquipmentSlot.OFFHAND, shield);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
		// At floor level facing +z, so spawnZombie puts the husk straight ahead.
		player.teleportTo(player.serverLevel(), stage.getX() + 0.5, stage.getY(), stage.getZ() + 1.5, 0, 10);
	}

	private static void spawnZombie(ServerPlayer player) {
		ServerLevel level = player.serverLevel();
		// Spawned 2.5 blocks along +z, in front of the player, turned 180 degrees to face back,
		// and with AI off so it stays put.
		var zombie = EntityType.HUSK.spawn(level,
				BlockPos.containing(player.getX(), player.getY(), player.getZ() + 2.5),
				MobSpawnType.COMMAND);
		zombie.setNoAi(true);
		zombie.setYRot(180);
		zombie.setYHeadRot(180);
		zombieId = zombie.getId();
		zombieHealth = zombie.getHealth();
		// The stat is read before the bash so checkBash can test for an increase rather than an
		// absolute value.
		bashHitsBefore = player.getStats().getValue(Stats.CUSTOM.get(ModStats.SHIELD_BASH_HITS));
	}

	private static void checkBash(ServerPlayer player) {
		// The cast relies on the husk spawned earlier being a Zombie subtype; a null entity is
		// reported in the detail.
		Zombie zombie = (Zombie) player.serverLevel().getEntity(zombieId);
		int hits = player.getStats().getValue(Stats.CUSTOM.get(ModStats.SHIELD_BASH_HITS));
		check("shield bash (accepted only while blocking) hurts the husk",
				zombie != null && zombie.getHealth() < zombieHealth,
				zombie == null ? "no zombie" : zombieHealth + " -> " + zombie.getHealth());
		check("shield bash counted in the stat", hits > bashHitsBefore, bashHitsBefore + " -> " + hits);
		check("shield bash puts the shield on cooldown",
				player.getCooldowns().isOnCooldown(ModItems.IRON_TOWER_SHIELD.get()), "");

		/* Вне досягаемости сервер удар не засчитывает: вторую мишень спавним в 30 блоках. */
		ServerLevel level = player.serverLevel();
		var far = EntityType.ZOMBIE.spawn(level,
				BlockPos.containing(player.getX(), player.getY(), player.getZ() + 30),
				MobSpawnType.COMMAND);
		far.setNoAi(true);
		float before = far.getHealth();
		// The cooldown from the first bash is removed so only distance can cause the refusal.
		player.getCooldowns().removeCooldown(ModItems.IRON_TOWER_SHIELD.get());
		// handle is called directly on the server thread, skipping the network, with the same
		// packet shape as the client sends.
		ShieldBashPacket.handle(new ShieldBashPacket(InteractionHand.OFF_HAND, far.getId(), true), player);
		check("shield bash out of reach is refused", far.getHealth() == before,
				before + " -> " + far.getHealth());
		far.discard();
		// Leaves the iron tower shield with no cooldown after the test.
		player.getCooldowns().removeCooldown(ModItems.IRON_TOWER_SHIELD.get());
	}

	private static void prepareEnchantTest(ServerPlayer player) {
		// Survival mode is needed for hurt() to reach the blocking and enchantment logic; creative
		// players take no damage from mob attacks.
		player.setGameMode(GameType.SURVIVAL);
		ServerLevel level = player.serverLevel();
		ItemStack shield = new ItemStack(ModItems.DIAMOND_BASIC_SHIELD.get());
		Registry<Enchantment> enchantments = level.registryAccess().registryOrThrow(Registries.ENCHANTMENT);
		ItemEnchantments.Mutable ench = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
		// Spikes at III and Payback at IV; the levels feed the limits tested in checkEnchantTest.
		ench.set(enchantments.getHolderOrThrow(ModEnchantments.SPIKES), 3);
		ench.set(enchantments.getHolderOrThrow(ModEnchantments.PAYBACK), 4);
		shield.set(DataComponents.ENCHANTMENTS, ench.toImmutable());
		player.setItemSlot(EquipmentSlot.OFFHAND, shield);
		// Starts using the item on the server as well, on top of the held use key on the client.
		player.startUsingItem(InteractionHand.OFF_HAND);
		enchantTestShield = shield;
		// Full health gives checkEnchantTest a fixed value to compare against.
		player.setHealth(player.getMaxHealth());
	}

	private static void zombieAttacks(ServerPlayer player) {
		Zombie zombie = (Zombie) player.serverLevel().getEntity(zombieId);
		// The husk is reset to full health so the Spikes check measures only damage from this
		// test.
		zombie.setInvulnerable(false);
		zombie.setHealth(zombie.getMaxHealth());
		zombieHealthBeforeSpikes = zombie.getHealth();

		check("player blocks with the enchanted shield", player.isBlocking()
				&& player.getUseItem() == enchantTestShield, player.getUseItem());
		// Six hits of 4 damage; invulnerableTime is cleared before each so all six land instead of
		// being absorbed by the post-hit immunity window.
		for (int i = 0; i < 6; i++) {
			player.invulnerableTime = 0;
			player.hurt(player.damageSources().mobAttack(zombie), 4.0f);
		}
	}

	private static void checkEnchantTest(ServerPlayer player) {
		Zombie zombie = (Zombie) player.serverLevel().getEntity(zombieId);
		// 0 is the default when the component is missing, so no stored damage reads as a failure.
		float payback = enchantTestShield.getOrDefault(ModDataComponents.PAYBACK_DAMAGE, 0.0f);
		/* 6 ударов по 4 = 24 урона, половина — 12, но на уровне IV предел 2 * 4 = 8. */
		check("Payback stores half the blocked damage, max 2 per level", payback == 8.0f, payback);
		check("Spikes hurts the attacker (60% per hit at level III, 6 hits)",
				zombie.getHealth() < zombieHealthBeforeSpikes,
				zombieHealthBeforeSpikes + " -> " + zombie.getHealth());
		// At least 18 damage, three per hit across six hits.
		check("Spikes wears the shield", enchantTestShield.getDamageValue() >= 6 * 3,
				enchantTestShield.getDamageValue());
		// Exact equality with max health: any unblocked damage fails it.
		check("blocked hits do not hurt the player", player.getHealth() == player.getMaxHealth(), player.getHealth());
		player.setGameMode(GameType.CREATIVE);
	}

	private static void checkData(ServerPlayer player) {
		ServerLevel level = player.serverLevel();
		RecipeManager recipes = level.getRecipeManager();
		// Counts only recipes in the spartanshields namespace, so zero means none of the mod's
		// data loaded.
		long ours = recipes.getRecipes().stream()
				.filter(r -> r.id().getNamespace().equals("spartanshields")).count();
		check("recipes loaded", ours > 0, ours + " recipes");

		/* Баннер на башенный щит: щит и баннер в сетке 2x1, второй баннер не ложится. */
		CraftingInput input = CraftingInput.of(2, 1,
				List.of(new ItemStack(ModItems.GOLDEN_TOWER_SHIELD.get()), new ItemStack(Items.RED_BANNER)));
		// A missing recipe yields an empty stack, whose missing base colour fails the check
		// instead of throwing.
		Optional<RecipeHolder<CraftingRecipe>> banner = recipes.getRecipeFor(RecipeType.CRAFTING, input, level);
		ItemStack result = banner.map(r -> r.value().assemble(input, level.registryAccess()))
				.orElse(ItemStack.EMPTY);
		check("banner applies to a tower shield",
				result.get(DataComponents.BASE_COLOR) == DyeColor.RED,
				banner.map(r -> r.id().toString()).orElse("no recipe"));
		// Feeds the already bannered shield back in; any matching recipe counts as a failure.
		CraftingInput twice = CraftingInput.of(2, 1,
				List.of(result, new ItemStack(Items.BLUE_BANNER)));
		check("no second banner", recipes.getRecipeFor(RecipeType.CRAFTING, twice, level).isEmpty(), "");

		/* Каменный щит: деревянный щит в окружении булыжника. */
		ItemStack stone = new ItemStack(Items.COBBLESTONE);
		ItemStack wood = new ItemStack(ModItems.WOODEN_BASIC_SHIELD.get());
		// Row-major 3x3 grid: cobblestone in the four edge centres and the wooden shield in the
		// middle, corners empty.
		CraftingInput stoneShield = CraftingInput.of(3, 3, List.of(ItemStack.EMPTY, stone, ItemStack.EMPTY,
				stone, wood, stone, ItemStack.EMPTY, stone, ItemStack.EMPTY));
		check("stone shield recipe", recipes.getRecipeFor(RecipeType.CRAFTING, stoneShield, level)
				.map(r -> r.value().getResultItem(level.registryAccess()).is(ModItems.STONE_BASIC_SHIELD.get()))
				.orElse(false), "");

		/* Оловянный щит — только если в теге есть слитки олова. */
		boolean tin = recipes.byKey(ResourceLocation.fromNamespaceAndPath("spartanshields",
				"tin_basic_shield")).isPresent();
		// True only if the tag exists and has at least one item; the recipe must exist exactly
		// when this is true.
		boolean tinIngots = BuiltInRegistries.ITEM
				.getTag(ModItemTags.TIN_INGOT)
				.map(t -> t.size() > 0).orElse(false);
		check("tin shield recipe only with tin ingots", tin == tinIngots, "recipe " + tin + ", ingots " + tinIngots);

		/* Рецепты Mekanism есть только при загруженном Mekanism. */
		boolean mekanism = ModList.get().isLoaded("mekanism");
		// Same rule for Mekanism: the upgrade recipe is present exactly when the mod is loaded.
		boolean mekRecipe = recipes.byKey(ResourceLocation.fromNamespaceAndPath(
				"spartanshields", "advanced_mekanists_basic_shield")).isPresent();
		check("Mekanism recipes only with Mekanism", mekRecipe == mekanism,
				"recipe " + mekRecipe + ", mekanism " + mekanism);

		/* Стол зачарований: на наш щит выпадают наши чары и Unbreaking, на ванильный Spikes — нет. */
		ItemStack iron = new ItemStack(ModItems.IRON_BASIC_SHIELD.get());
		var possible = level.registryAccess().registryOrThrow(Registries.ENCHANTMENT)
				.getTag(EnchantmentTags.IN_ENCHANTING_TABLE).orElseThrow();
		// Level 30 options for an iron basic shield from the enchanting-table tag; names are made
		// distinct because several levels of one enchantment can appear.
		List<EnchantmentInstance> available = EnchantmentHelper.getAvailableEnchantmentResults(30, iron,
				possible.stream());
		List<String> names = available.stream()
				.map(e -> e.enchantment.unwrapKey().get().location().toString()).distinct().toList();
		check("enchanting table: Spikes, Firebrand, Payback, Unbreaking on a shield",
				names.containsAll(List.of("spartanshields:spikes", "spartanshields:firebrand",
						"spartanshields:payback", "minecraft:unbreaking")), names);
		check("the vanilla shield does not take Spikes",
				EnchantmentHelper.getAvailableEnchantmentResults(30, new ItemStack(Items.SHIELD), possible.stream())
						.stream().noneMatch(e -> e.enchantment.is(ModEnchantments.SPIKES)), "");

		/* FE: заряжается через капабилити, по 50 FE на единицу заблокированного урона. */
		ItemStack powered = new ItemStack(ModItems.BASIC_MEKANISTS_BASIC_SHIELD.get());
		var energy = powered.getCapability(Capabilities.EnergyStorage.ITEM);
		// -1 marks a missing capability, and the && then stops before energy is used; offering
		// 100,000 tests that one call accepts only 4000.
		int received = energy == null ? -1 : energy.receiveEnergy(100_000, false);
		check("powered shield charges (4000 FE/t)", received == 4000 && energy.getEnergyStored() == 4000, received);
		((FEPoweredShieldItem) powered.getItem()).damageShield(powered, player, null, 4.0f);
		check("blocking 4 damage uses 4 * 50 FE",
				powered.getOrDefault(ModDataComponents.ENERGY, 0) == 4000 - 200,
				powered.getOrDefault(ModDataComponents.ENERGY, 0));

		/* Прочность из конфига. */
		check("durability from the config",
				new ItemStack(ModItems.IRON_TOWER_SHIELD.get()).getMaxDamage() == 672
						&& iron.getMaxDamage() == 538,
				iron.getMaxDamage() + " / " + new ItemStack(ModItems.IRON_TOWER_SHIELD.get()).getMaxDamage());

		if (mekanism) {
			checkMekanism(player);
		}
	}

	/** Рецепт улучшения на настоящих предметах Mekanism: энергия переходит в новый щит. */
	private static void checkMekanism(ServerPlayer player) {
		ServerLevel level = player.serverLevel();
		ItemStack tablet = new ItemStack(BuiltInRegistries.ITEM
				.get(ResourceLocation.parse("mekanism:energy_tablet")));
		var tabletEnergy = tablet.getCapability(Capabilities.EnergyStorage.ITEM);
		if (tabletEnergy != null) {
			// Fills the tablet to its maximum, capped at 1000 calls so a tablet that never fills
			// cannot loop forever.
			for (int i = 0; i < 1000 && tabletEnergy.getEnergyStored() < tabletEnergy.getMaxEnergyStored(); i++) {
				tabletEnergy.receiveEnergy(Integer.MAX_VALUE, false);
			}
		}

		// A fully charged old shield, whose energy should carry over into the result.
		ItemStack old = charged(ModItems.BASIC_MEKANISTS_BASIC_SHIELD.get());
		RecipeHolder<?> recipe = level.getRecipeManager()
				.byKey(ResourceLocation.fromNamespaceAndPath("spartanshields",
						"advanced_mekanists_basic_shield")).orElseThrow();

		/* Раскладываем по сетке первый предмет каждого ингредиента; планшет и старый щит
		 * заменяем заряженными. */
		ShapedRecipe shaped = (ShapedRecipe) recipe.value();
		var ingredients = shaped.getIngredients();
		List<ItemStack> grid = new ArrayList<>();
		// Ingredients are read in order and packed into a width by height grid; each slot takes
		// the first listed item, or an empty stack for an empty ingredient.
		for (var ingredient : ingredients) {
			ItemStack[] items = ingredient.getItems();
			ItemStack item = items.length == 0 ? ItemStack.EMPTY : items[0].copy();
			if (item.is(tablet.getItem())) {
				item = tablet.copy();
			}
			if (item.is(ModItems.BASIC_MEKANISTS_BASIC_SHIELD.get())) {
				item = old;
			}
			grid.add(item);
		}
		CraftingInput input = CraftingInput.of(shaped.getWidth(), shaped.getHeight(), grid);
		boolean matches = shaped.matches(input, level);
		ItemStack result = shaped.assemble(input, level.registryAccess());
		int stored = result.getOrDefault(ModDataComponents.ENERGY, 0);
		// The result must match, hold over 800,000 FE and stay within its own capacity.
		int capacity = ((FEPoweredShieldItem) result.getItem()).getFECapacity(result);
		check("Mekanism: upgrade recipe matches and carries the energy over",
				matches && stored > 800_000 && stored <= capacity,
				"tablet " + (tabletEnergy == null ? "no FE" : tabletEnergy.getEnergyStored())
						+ ", result " + stored + "/" + capacity);
	}

	private static ItemStack stack(Registrar.Entry<Item, ? extends Item> item) {
		return new ItemStack(item.get());
	}

	private static ItemStack charged(FEPoweredShieldItem item) {
		ItemStack stack = new ItemStack(item);
		// Energy is set straight to the capacity computed for this stack, giving a fully charged
		// shield without going through the capability.
		stack.set(ModDataComponents.ENERGY, item.getFECapacity(stack));
		return stack;
	}

	private static ItemStack bannered(Item item, HolderLookup.Provider registries, DyeColor base) {
		ItemStack stack = new ItemStack(item);
		HolderLookup.RegistryLookup<BannerPattern> patterns = registries.lookupOrThrow(Registries.BANNER_PATTERN);
		stack.set(DataComponents.BASE_COLOR, base);
		// Base colour plus two layers, a white cross and a black border, put on any item given.
		stack.set(DataComponents.BANNER_PATTERNS, new BannerPatternLayers.Builder()
				.add(patterns.getOrThrow(BannerPatterns.CROSS), DyeColor.WHITE)
				.add(patterns.getOrThrow(BannerPatterns.BORDER), DyeColor.BLACK)
				.build());
		return stack;
	}

	private static void shot(Minecraft mc, String name) {
		// Saves as scene_<name>.png under the game directory; the callback logs the message
		// returned by the screenshot code.
		Screenshot.grab(mc.gameDirectory, "scene_" + name + ".png", mc.getMainRenderTarget(),
				c -> Log.info("[scene] " + c.getString()));
	}
}
