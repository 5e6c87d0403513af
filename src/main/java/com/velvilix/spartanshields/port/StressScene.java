/*
 * Runs an automated stress test on the client, and only when the spartanshields.stress system
 * property is set. Each client tick, onTick advances a shared tick counter and runs every
 * scheduled step whose tick matches, taken from FIRST in phase 1 and from SECOND in phase 2. Steps
 * that touch the world go through server(), which queues them on the integrated server thread for
 * the server-side copy of the local player. Static fields such as stage, targetId, mobs and the
 * hit counters carry state from a setup step to its later check step, and the nested Counter fills
 * the hit counters from shield block events. check() counts failures, and the run stops once
 * checkTeleports sets serverDone or a hard tick limit passes.
 */
package com.velvilix.spartanshields.port;

import com.mojang.datafixers.util.Pair;
import com.velvilix.spartanshields.config.Config;
import com.velvilix.spartanshields.init.ModDataComponents;
import com.velvilix.spartanshields.init.ModEnchantments;
import com.velvilix.spartanshields.init.ModItems;
import com.velvilix.spartanshields.item.FEPoweredShieldItem;
import com.velvilix.spartanshields.item.ShieldBaseItem;
import com.velvilix.spartanshields.network.NetworkHandler;
import com.velvilix.spartanshields.network.ShieldBashPacket;
import com.velvilix.spartanshields.platform.Registrar;
import com.velvilix.spartanshields.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.screens.AccessibilityOnboardingScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.tutorial.TutorialSteps;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.WorldDataConfiguration;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BannerPatterns;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.levelgen.presets.WorldPresets;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.event.entity.living.LivingShieldBlockEvent;

/**
 * Runs when the JVM is started with -Dspartanshields.stress: creates or opens the test world,
 * writes shields to an inventory and a chest in that world, then leaves and rejoins to check
 * the data, then runs blocking, bash spam, config, render, combat and teleport stress steps.
 * Logs CHECK and STAT lines and quits.
 */
@EventBusSubscriber(modid = "spartanshields", value = Dist.CLIENT)
public final class StressScene
{
    /**
     * Read once when the class loads. The property only has to be present, with any value, to turn
     * the run on.
     */
    private static final boolean ENABLED = System.getProperty("spartanshields.stress") != null;
    /**
     * The same name is used to test whether the world exists, to create it and to reopen it, so
     * phase 2 reads back from disk what phase 1 wrote.
     */
    private static final String WORLD = "ss_stress";

    /**
     * 1 is the first visit, 2 is after the rejoin and 3 is finished. In phase 3 onTick scans an
     * empty list, so no step runs again.
     */
    private static int phase = 1;
    /**
     * Written on the server thread by checkTeleports and read on the client thread by onTick, so
     * volatile makes the write visible across the two threads.
     */
    private static volatile boolean serverDone;
    /**
     * Lets the title-screen branch of onTick open the world only once per phase. The leave step
     * resets it so the world is reopened in phase 2.
     */
    private static boolean opened;
    /**
     * Counts client ticks only once both the player and the integrated server exist. It is reset
     * to 0 on leaving, so SECOND's ticks are measured from the rejoin.
     */
    private static int tick;
    /**
     * Incremented by check on either thread and reported in the DONE line.
     */
    private static int failures;
    /**
     * Top of the andesite floor at the spawn column, set in setup and worked out again in
     * checkData. Every placement and teleport is an offset from it.
     */
    private static BlockPos stage;

    /**
     * Filled by Counter on the server thread and reset to zero at the start of each measured
     * window, in realAttacker and in combatStress.
     */
    private static int blockedHits, unblockedHits;
    /**
     * Not-blocked hits whose source stood within 90 degrees of the player's view.
     * checkRealAttacker requires this to stay 0.
     */
    private static int unblockedFrontHits;
    /**
     * Entity id of the current husk. The bash packets target it, and later steps use it to find
     * the husk again.
     */
    private static int targetId;

    /**
     * Ids of the armor stands during the render phases, then of the husks during combat, so later
     * steps can swap their items or discard them.
     */
    private static final List<Integer> mobs = new ArrayList<>();
    /**
     * Health snapshots taken in bashTarget, which checkBashSpam compares against after the
     * packets.
     */
    private static float bashTargetHealth;
    private static float playerHealthBeforeSpam;

    /**
     * Pairs of client tick and action. Every pair whose tick equals the counter runs, in list
     * order.
     */
    private static final List<Pair<Integer, Consumer<Minecraft>>> FIRST = new ArrayList<>();
    private static final List<Pair<Integer, Consumer<Minecraft>>> SECOND = new ArrayList<>();

    /**
     * The tick gaps set how long each test window lasts. For example, realAttacker runs at 70 and
     * checkRealAttacker at 660, giving 590 ticks, about 30 s at 20 ticks per second.
     */
    static
    {
        // setup runs before writeData at 60 because writeData places the chest relative to stage.
        FIRST.add(Pair.of(40,  mc -> server(mc, StressScene::setup)));
        FIRST.add(Pair.of(60,  mc -> server(mc, StressScene::writeData)));
        FIRST.add(Pair.of(100, mc ->
        {
            Log.info("[stress] leaving the world");
            // The level is disconnected first and the title screen is then shown.
            mc.level.disconnect();
            mc.disconnect(new TitleScreen());
            // With opened false, phase 2's title screen opens the world again, and because it now
            // exists the openWorld path is taken.
            opened = false;
            phase = 2;
            tick = 0;
        }));

        // Runs before every other phase 2 step because it re-derives stage, which those steps all
        // use.
        SECOND.add(Pair.of(40,  mc -> server(mc, StressScene::checkData)));
        // Phase A: an attacker with a real mob AI
        SECOND.add(Pair.of(45,  mc -> server(mc, StressScene::prepareRealAttacker)));
        // checkData cleared the inventory, so holding use with an empty main hand raises the
        // off-hand tower shield given at tick 45. realAttacker checks isBlocking at tick 70.
        SECOND.add(Pair.of(50,  mc -> mc.options.keyUse.setDown(true)));
        SECOND.add(Pair.of(70,  mc -> server(mc, StressScene::realAttacker)));
        // 590 ticks after the husk appears, about 30 s.
        SECOND.add(Pair.of(660, mc -> server(mc, StressScene::checkRealAttacker)));
        // Phase B: a 100-packet bash spam
        SECOND.add(Pair.of(670, mc -> server(mc, StressScene::bashTarget)));
        // All 104 packets are sent from the client in one tick, which tests whether the server
        // lets more than one bash land.
        SECOND.add(Pair.of(690, mc ->
        {
            // All 100 bash packets target the husk from bashTarget and use the off hand, which
            // holds the tower shield.
            for (int k = 0; k < 100; k++)
                NetworkHandler.sendPacketToServer(new ShieldBashPacket(InteractionHand.OFF_HAND, targetId, true));
            // bad entity ids: -1, MAX_VALUE, MIN_VALUE, the player itself
            for (int id : new int[] { -1, Integer.MAX_VALUE, Integer.MIN_VALUE, mc.player.getId() })
                NetworkHandler.sendPacketToServer(new ShieldBashPacket(InteractionHand.MAIN_HAND, id, true));
        }));
        // Checked 20 ticks after the packets go out.
        SECOND.add(Pair.of(710, mc -> server(mc, StressScene::checkBashSpam)));
        // The use key is released before the config phase and pressed again at 1000 for combat.
        SECOND.add(Pair.of(715, mc -> mc.options.keyUse.setDown(false)));
        // Phase C: config stress
        SECOND.add(Pair.of(720, mc -> server(mc, StressScene::extremeConfig)));
        // Phase D: render and entity stress
        SECOND.add(Pair.of(740, mc -> server(mc, StressScene::renderStress)));
        // The FPS is sampled twice, 60 ticks apart. The second sample also takes a screenshot.
        SECOND.add(Pair.of(800, mc -> fps(mc, "400 tower shields + 64 item frames on screen")));
        SECOND.add(Pair.of(860, mc -> { fps(mc, "400 tower shields + 64 item frames on screen"); shot(mc, "render"); }));
        // Phase E: the same stands with vanilla shields give the comparison baseline
        SECOND.add(Pair.of(865, mc -> server(mc, StressScene::vanillaBaseline)));
        // Sampled 60 ticks after the swap, then again at 980.
        SECOND.add(Pair.of(925, mc -> fps(mc, "the same stands with vanilla shields (baseline)")));
        SECOND.add(Pair.of(980, mc -> fps(mc, "the same stands with vanilla shields (baseline)")));
        // Phase F: combat stress under an attack wave
        SECOND.add(Pair.of(990,  mc -> server(mc, StressScene::combatStress)));
        // Combat starts at 990 and is checked at 1800, 810 ticks or about 40 s later.
        SECOND.add(Pair.of(1000, mc -> mc.options.keyUse.setDown(true)));
        SECOND.add(Pair.of(1400, mc -> { fps(mc, "60 husks attacking"); shot(mc, "combat"); }));
        SECOND.add(Pair.of(1800, mc -> server(mc, StressScene::checkCombatStress)));
        SECOND.add(Pair.of(1810, mc -> mc.options.keyUse.setDown(false)));
        // Phase G: the teleport race spans 1820..1965 (still holding the tower shield)
        for (int i = 0; i < 30; i++)
        {
            // The loop variable is copied into a fresh local because the lambda can capture only
            // an effectively final value.
            int n = i;
            // There are 30 teleports, 5 ticks apart, from tick 1820 to 1820 + 29 × 5 = 1965.
            SECOND.add(Pair.of(1820 + i * 5, mc -> server(mc, p -> teleport(p, n))));
        }
        // checkTeleports sets serverDone, which lets onTick finish the run.
        SECOND.add(Pair.of(2020, mc -> server(mc, StressScene::checkTeleports)));
    }


    /**
     * Runs on every client tick. It dismisses first-launch screens, opens or creates the world,
     * keeps the game from pausing, ends the run when due, and otherwise fires the scheduled steps
     * for the current tick.
     */
    @SubscribeEvent
    public static void onTick(ClientTickEvent.Post event)
    {
        if (!ENABLED) return;
        Minecraft mc = Minecraft.getInstance();

        // Shown on a first launch. Turning it off and saving the option keeps it from coming back,
        // and the title screen then lets the next branch open the world.
        if (!opened && mc.screen instanceof AccessibilityOnboardingScreen)
        {
            mc.options.onboardAccessibility = false;
            mc.options.save();
            mc.setScreen(new TitleScreen());
            return;
        }
        if (!opened && mc.screen instanceof TitleScreen)
        {
            opened = true;
            // In phase 2 this is always true. The callback returns to the title screen if opening
            // is cancelled.
            if (mc.getLevelSource().levelExists(WORLD))
                mc.createWorldOpenFlows().openWorld(WORLD, () -> mc.setScreen(new TitleScreen()));
            else
            {
                // Creative mode, not hardcore, normal difficulty, commands allowed and default
                // game rules. WorldOptions uses a fixed seed of 4321 with no structures and no
                // bonus chest.
                LevelSettings settings = new LevelSettings(WORLD, GameType.CREATIVE, false,
                        Difficulty.NORMAL, true, new GameRules(), WorldDataConfiguration.DEFAULT);
                mc.createWorldOpenFlows().createFreshLevel(WORLD, settings, new WorldOptions(4321L, false, false),
                        WorldPresets::createNormalWorldDimensions, new TitleScreen());
            }
            return;
        }
        // While the world loads, nothing below runs and tick does not advance.
        if (mc.player == null || mc.getSingleplayerServer() == null) return;

        // Repeated every tick because a pause screen in singleplayer stops the integrated server,
        // which would freeze every timed step. Tutorial hints and toasts are also cleared so they
        // do not cover the screen.
        mc.options.pauseOnLostFocus = false;
        mc.getTutorial().setStep(TutorialSteps.NONE);
        mc.getToasts().clear();
        if (mc.screen instanceof PauseScreen)
            mc.setScreen(null);

        tick++;

        // && binds tighter than ||, so this reads (phase 2, past tick 1900 and serverDone) or
        // (phase 2 and past tick 8000). The 8000-tick limit is about 400 s, and hitting it without
        // serverDone records a FAIL.
        if (phase == 2 && tick > 1900 && serverDone || phase == 2 && tick > 8000)
        {
            if (!serverDone) check("server finished the teleports in time", false, "");
            Log.info("[stress] DONE, failed checks: " + failures);
            mc.stop();
            // phase 3 matches no list, so the ticks left before the client closes run no steps.
            phase = 3;
            return;
        }
        for (var step : (phase == 1 ? FIRST : phase == 2 ? SECOND : List.<Pair<Integer, Consumer<Minecraft>>>of()))
        {
            // getFirst returns an Integer, and comparing it with the int tick unboxes it, so
            // values are compared, not references.
            if (step.getFirst() == tick)
            {
                Log.info("[stress] phase " + phase + " tick " + tick);
                // A thrown step is logged as a failed check and the schedule goes on. Only
                // RuntimeException is caught.
                try { step.getSecond().accept(mc); }
                catch (RuntimeException e) { check("step at tick " + tick + " ran", false, e); }
            }
        }
    }

    /** Counts any shield block or any not-blocked hit on the player. */
    @EventBusSubscriber(modid = "spartanshields", value = Dist.CLIENT)
    public static final class Counter
    {
        /**
         * Handles shield block events for the local player's server-side entity, which the
         * integrated server raises in the same JVM. Blocked events increase blockedHits. Other
         * events increase unblockedHits and log where the damage source stood relative to the
         * player's view.
         */
        @SubscribeEvent
        public static void onBlock(LivingShieldBlockEvent ev)
        {
            // The ServerPlayer test drops other living entities and any client-side copy, so each
            // hit on the player counts once.
            if (!ENABLED || !(ev.getEntity() instanceof ServerPlayer)) return;
            if (ev.getBlocked()) blockedHits++;
            else
            {
                unblockedHits++;
                // Record where the attacker stood: a hit from the front MUST be blocked.
                ServerPlayer player = (ServerPlayer) ev.getEntity();
                net.minecraft.world.entity.Entity attacker = ev.getDamageSource().getEntity();
                // atan2(-dx, dz) gives the yaw that faces the source, where yaw 0 looks toward +Z,
                // and the player's yaw is subtracted from it. For example, with the player at yaw
                // 0 and the husk 3 blocks toward +Z the angle is 0, which is in front. A husk at
                // dx = +3, dz = 0 gives -90, which is beside the player.
                double angle = attacker == null ? Double.NaN
                        : Math.toDegrees(Math.atan2(-(attacker.getX() - player.getX()),
                        (attacker.getZ() - player.getZ()))) - player.getYRot();
                // Wrapping maps the angle into -180..180, so yaw 350 with a source at 0 gives 10,
                // which is in front. A null source gives NaN, which fails the comparison and is
                // never counted as a front hit.
                if (Math.abs(net.minecraft.util.Mth.wrapDegrees(angle)) < 90.0)
                    unblockedFrontHits++;
                Log.info("[stress] unblocked hit: blocking " + player.isBlocking()
                        + ", use ticks " + player.getTicksUsingItem()
                        + ", attacker at " + String.format("%.0f", net.minecraft.util.Mth.wrapDegrees(angle))
                        + " deg from the view, source " + ev.getDamageSource().getMsgId());
            }
        }
    }


    /**
     * Queues the action on the server thread and finds the server player by the client player's
     * UUID at run time, so the current server entity is used even after the rejoin. Exceptions are
     * turned into failed checks.
     */
    private static void server(Minecraft mc, Consumer<ServerPlayer> action)
    {
        MinecraftServer server = mc.getSingleplayerServer();
        server.execute(() ->
        {
            try
            {
                ServerPlayer player = server.getPlayerList().getPlayer(mc.player.getUUID());
                action.accept(player);
            }
            catch (RuntimeException e)
            {
                check("server step ran", false, e);
                Log.error("[stress] " + e);
                e.printStackTrace();
            }
        });
    }

    private static void check(String name, boolean ok, Object detail)
    {
        if (!ok) failures++;
        // "OK   " is padded to the width of "FAIL " so the check names line up in the log.
        Log.info("[stress] CHECK " + (ok ? "OK   " : "FAIL ") + name + " (" + detail + ")");
    }

    private static void stat(String name, Object value)
    {
        Log.info("[stress] STAT " + name + ": " + value);
    }


    // ===================================================================================
    // Phase 1: in the fresh world
    // ===================================================================================

    private static void setup(ServerPlayer player)
    {
        // Stopping mob spawning and the daylight and weather cycles keeps the husks the only mobs
        // and the light fixed. Day time 6000 is noon.
        MinecraftServer server = player.getServer();
        ServerLevel level = player.serverLevel();
        // No mob spawning, no day/night cycle, no weather cycle
        server.getGameRules().getRule(GameRules.RULE_DOMOBSPAWNING).set(false, server);
        server.getGameRules().getRule(GameRules.RULE_DAYLIGHT).set(false, server);
        server.getGameRules().getRule(GameRules.RULE_WEATHER_CYCLE).set(false, server);
        level.setDayTime(6000);
        BlockPos spawn = level.getSharedSpawnPos();

        // Stage platform: an andesite floor with ten blocks of air above it
        int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawn.getX(), spawn.getZ());
        stage = new BlockPos(spawn.getX(), y, spawn.getZ());
        // The floor covers 49 by 41 columns (dx -24..24, dz -8..32) at y-1, each with 10 air
        // blocks above it, clearing a space for the stands and husks.
        for (int dx = -24; dx <= 24; dx++)
            for (int dz = -8; dz <= 32; dz++)
            {
                level.setBlockAndUpdate(stage.offset(dx, -1, dz),
                        Blocks.POLISHED_ANDESITE.defaultBlockState());
                for (int dy = 0; dy < 10; dy++)
                    level.setBlockAndUpdate(stage.offset(dx, dy, dz), Blocks.AIR.defaultBlockState());
            }
        // The player is placed at the block centre facing +Z, so a husk placed at a positive z
        // offset is in front.
        player.teleportTo(level, stage.getX() + 0.5, stage.getY(), stage.getZ() + 0.5, 0, 10);
    }

    /**
     * Builds the four test stacks fresh on each call, so writeData and checkData compare against
     * equal stacks. Their order is fixed: slot i in the inventory and the chest holds stack i, and
     * combatStress takes index 2. The enchantments come from the world's registry lookup and throw
     * if missing.
     */
    private static List<ItemStack> testStacks(HolderLookup.Provider registries)
    {
        ItemStack powered = new ItemStack(ModItems.ULTIMATE_MEKANISTS_TOWER_SHIELD.get());
        // This stack tests an energy component, holding 1234.
        powered.set(ModDataComponents.ENERGY, 1234);

        ItemStack banner = bannered(ModItems.IRON_TOWER_SHIELD.get(), registries);

        ItemStack enchanted = new ItemStack(ModItems.DIAMOND_BASIC_SHIELD.get());
        HolderLookup.RegistryLookup<Enchantment> enchantments = registries.lookupOrThrow(Registries.ENCHANTMENT);
        ItemEnchantments.Mutable ench = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        ench.set(enchantments.getOrThrow(ModEnchantments.SPIKES), 3);
        ench.set(enchantments.getOrThrow(ModEnchantments.PAYBACK), 4);
        enchanted.set(DataComponents.ENCHANTMENTS, ench.toImmutable());
        enchanted.set(ModDataComponents.PAYBACK_DAMAGE, 5.5F);

        ItemStack damaged = new ItemStack(ModItems.NETHERITE_TOWER_SHIELD.get());
        // This stack tests a damage value, set to 100.
        damaged.setDamageValue(100);

        return List.of(powered, banner, enchanted, damaged);
    }

    private static void writeData(ServerPlayer player)
    {
        ServerLevel level = player.serverLevel();
        List<ItemStack> stacks = testStacks(level.registryAccess());

        // The chest stands 2 blocks along both x and z from stage, the same offset that checkData
        // searches.
        BlockPos chestPos = stage.offset(2, 0, 2);
        level.setBlockAndUpdate(chestPos, Blocks.CHEST.defaultBlockState());
        // The cast relies on the chest block entity existing right after the block is set.
        ChestBlockEntity chest = (ChestBlockEntity) level.getBlockEntity(chestPos);
        for (int i = 0; i < stacks.size(); i++)
        {
            // Each container gets its own copy, so the two places share no stack object.
            player.getInventory().setItem(i, stacks.get(i).copy());
            chest.setItem(i, stacks.get(i).copy());
        }
        Log.info("[stress] wrote " + stacks.size() + " shields into the inventory and a chest");
    }

    private static void checkData(ServerPlayer player)
    {
        ServerLevel level = player.serverLevel();
        // Re-derived from the spawn column and, if a chest is found, from the chest's height.
        BlockPos spawn = level.getSharedSpawnPos();
        int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawn.getX(), spawn.getZ());
        stage = new BlockPos(spawn.getX(), y, spawn.getZ());

        ChestBlockEntity chest = null;
        // Searches seven heights, y-3 to y+3, at the chest's x and z offset and stops at the first
        // chest. If none is found, each chest check below compares against EMPTY and fails.
        for (int dy = -3; dy <= 3 && chest == null; dy++)
            if (level.getBlockEntity(new BlockPos(spawn.getX() + 2, y + dy, spawn.getZ() + 2)) instanceof ChestBlockEntity c)
            {
                chest = c;
                stage = new BlockPos(spawn.getX(), y + dy, spawn.getZ());
            }

        List<ItemStack> expected = testStacks(level.registryAccess());
        for (int i = 0; i < expected.size(); i++)
        {
            ItemStack inInventory = player.getInventory().getItem(i);
            ItemStack inChest = chest == null ? ItemStack.EMPTY : chest.getItem(i);
            check("rejoin keeps " + expected.get(i).getItem() + " in the inventory",
                    ItemStack.isSameItemSameComponents(expected.get(i), inInventory), inInventory.getComponentsPatch());
            check("rejoin keeps " + expected.get(i).getItem() + " in a chest",
                    ItemStack.isSameItemSameComponents(expected.get(i), inChest), inChest.getComponentsPatch());
        }
        // Empties every inventory compartment, so the main hand is empty for phase A.
        player.getInventory().clearContent();
    }

    // ===================================================================================
    // Phase A: real attacker
    // ===================================================================================

    private static void prepareRealAttacker(ServerPlayer player)
    {
        ServerLevel level = player.serverLevel();
        // Survival mode so the husk's hits actually hurt, with full health and the player facing
        // +Z again.
        player.setGameMode(GameType.SURVIVAL);
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.IRON_TOWER_SHIELD.get()));
        player.teleportTo(level, stage.getX() + 0.5, stage.getY(), stage.getZ() + 0.5, 0, 10);
        player.setHealth(player.getMaxHealth());
    }

    private static void realAttacker(ServerPlayer player)
    {
        ServerLevel level = player.serverLevel();
        check("player blocks before the husk comes", player.isBlocking(), player.getUseItem());
        // The husk is placed 3 blocks toward +Z, straight in front of the player.
        Husk husk = EntityType.HUSK.spawn(level, stage.offset(0, 0, 3), MobSpawnType.COMMAND);
        // Kept from despawning and aimed at the player so it attacks at once.
        husk.setPersistenceRequired();
        husk.setTarget(player);
        targetId = husk.getId();
        // The hit counters are reset here, so only hits during the 30 s window are counted.
        blockedHits = 0;
        unblockedHits = 0;
        unblockedFrontHits = 0;
    }

    private static void checkRealAttacker(ServerPlayer player)
    {
        stat("husk hits on the blocking player in 30 s: blocked / not blocked (from the side or behind)",
                blockedHits + " / " + unblockedHits);
        // Passes with at least 10 blocked hits and no unblocked hit from the front. Hits from the
        // side or behind are allowed.
        check("the shield keeps blocking a real attacker (30 s), every hit from the front blocked",
                blockedHits >= 10 && unblockedFrontHits == 0,
                blockedHits + " blocked, " + unblockedFrontHits + " from the front not blocked");

        net.minecraft.world.entity.Entity husk = player.serverLevel().getEntity(targetId);
        if (husk != null) husk.discard();
    }

    // ===================================================================================
    // Phase B: bash spam
    // ===================================================================================

    private static void bashTarget(ServerPlayer player)
    {
        // A husk is spawned and stored as a Zombie, its superclass, 2 blocks toward +Z from the
        // player.
        Zombie target = EntityType.HUSK.spawn(player.serverLevel(),
                BlockPos.containing(player.getX(), player.getY(), player.getZ() + 2), MobSpawnType.COMMAND);
        // With no AI the target stays put and cannot hurt the player, so any health change is from
        // the bashes.
        target.setNoAi(true);
        target.setPersistenceRequired();
        targetId = target.getId();
        bashTargetHealth = target.getHealth();
        playerHealthBeforeSpam = player.getHealth();
        // clear the shield cooldown
        player.getCooldowns().removeCooldown(ModItems.IRON_TOWER_SHIELD.get());
        check("player blocks before the bash spam", player.isBlocking(), player.getUseItem());
    }

    private static void checkBashSpam(ServerPlayer player)
    {
        Zombie target = (Zombie) player.serverLevel().getEntity(targetId);
        // -1 marks a missing target, which fails the range below.
        float lost = target == null ? -1 : bashTargetHealth - target.getHealth();
        // Between 0.5 and 1.5 means one landed bash. For example, 20 to 19 gives 1.0 and passes,
        // while two landings give 2.0 and fail.
        check("100 bash packets in one tick land once (cooldown)", lost > 0.5F && lost < 1.5F,
                "lost " + lost + " health");

        // Health may not drop below the value taken before the packets, the ones aimed at the
        // player's own id included.
        check("bad entity ids in bash packets (incl. the player itself): no crash, player unhurt",
                player.isAlive() && player.getHealth() >= playerHealthBeforeSpam,
                playerHealthBeforeSpam + " -> " + player.getHealth());
        if (target != null) target.discard();
    }

    // ===================================================================================
    // Phase C: extreme config values
    // ===================================================================================

    private static void extremeConfig(ServerPlayer player)
    {
        ServerLevel level = player.serverLevel();

        // durability 0: a broken shield comes back EMPTY, no infinite durability
        Config.INSTANCE.durabilityIronShield.set(0);
        Config.apply();
        ItemStack zero = new ItemStack(ModItems.IRON_BASIC_SHIELD.get());
        // One point of damage must turn a zero-durability stack empty. The break callback does
        // nothing.
        zero.hurtAndBreak(1, level, player, s -> {});
        check("durability 0: the shield breaks on the first hit, no crash", zero.isEmpty(), zero);
        ItemStack zeroBar = new ItemStack(ModItems.IRON_BASIC_SHIELD.get());
        // The result is not used. Any exception here fails the step through server().
        zeroBar.getItem().getBarWidth(zeroBar);

        // durability 100000 x tower multiplier 10
        Config.INSTANCE.durabilityIronShield.set(100000);
        Config.INSTANCE.towerShieldDurabilityMultiplier.set(10.0);
        Config.apply();
        int tower = new ItemStack(ModItems.IRON_TOWER_SHIELD.get()).getMaxDamage();
        // 100000 × 10 = 1,000,000, checked exactly.
        check("durability 100000 x tower multiplier 10", tower == 1_000_000, tower);

        // FE stress
        Config.INSTANCE.damageToFEMultiplier.set(1_000_000);
        ItemStack powered = new ItemStack(ModItems.BASIC_MEKANISTS_BASIC_SHIELD.get());
        IEnergyStorage energy = powered.getCapability(Capabilities.EnergyStorage.ITEM);
        // Fills the shield with as much as it takes, then records the stored amount as the
        // baseline.
        energy.receiveEnergy(Integer.MAX_VALUE, false);
        int afterReceive = energy.getEnergyStored();
        // A negative amount must return 0 and leave the stored energy unchanged.
        int negative = energy.receiveEnergy(-1000, false);
        check("negative energy is not accepted", negative == 0 && energy.getEnergyStored() == afterReceive,
                negative + ", stored " + energy.getEnergyStored());
        ((FEPoweredShieldItem) powered.getItem()).damageShield(powered, player, null, Float.MAX_VALUE);
        check("huge damage x huge FE multiplier empties the shield, no overflow",
                powered.getOrDefault(ModDataComponents.ENERGY, -1) == 0,
                powered.getOrDefault(ModDataComponents.ENERGY, -1));

        // restore
        Config.INSTANCE.durabilityIronShield.set(538);
        Config.INSTANCE.towerShieldDurabilityMultiplier.set(1.25);
        Config.INSTANCE.damageToFEMultiplier.set(50);
        Config.apply();
        // 538 × 1.25 = 672.5, so this passes only if the fraction is dropped to 672.
        check("config defaults restored", new ItemStack(ModItems.IRON_TOWER_SHIELD.get()).getMaxDamage() == 672,
                new ItemStack(ModItems.IRON_TOWER_SHIELD.get()).getMaxDamage());
    }

    // ===================================================================================
    // Phase D: render stress, 400 armor stands with tower shields
    // ===================================================================================

    private static void renderStress(ServerPlayer player)
    {
        ServerLevel level = player.serverLevel();
        // Creative mode so the player is not hurt while the stands are viewed.
        player.setGameMode(GameType.CREATIVE);

        List<Item> towers = new ArrayList<>();
        // Collects every registered shield whose isTowerShield is true. If none is found, the
        // modulo below divides by zero and the step fails.
        for (Registrar.Entry<Item, ? extends Item> entry : ModItems.REGISTER.getEntries())
            if (entry.get() instanceof ShieldBaseItem shield && shield.isTowerShield())
                towers.add(shield);

        int n = 0;
        // A 20 × 20 grid of 400 stands spans x from -9.5 to +9.5 and z from 4.5 to 23.5 relative
        // to stage. Yaw 180 turns them toward -Z, facing the player.
        for (int x = 0; x < 20; x++)
            for (int z = 0; z < 20; z++)
            {
                ArmorStand stand = EntityType.ARMOR_STAND.create(level);
                stand.moveTo(stage.getX() - 9.5 + x, stage.getY(), stage.getZ() + 4.5 + z, 180, 0);
                stand.setShowArms(true);
                stand.setNoBasePlate(true);
                // n cycles through the tower shields, and even n gets a bannered stack.
                Item item = towers.get(n % towers.size());
                ItemStack stack = n % 2 == 0 ? bannered(item, level.registryAccess()) : new ItemStack(item);
                if (item instanceof FEPoweredShieldItem powered)
                    stack.set(ModDataComponents.ENERGY, powered.getFECapacity(stack));
                stand.setItemSlot(EquipmentSlot.OFFHAND, stack);
                // The main hand takes the shield 7 places further on, a plain stack. It differs
                // from the off hand unless the list size divides 7.
                stand.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(towers.get((n + 7) % towers.size())));
                level.addFreshEntity(stand);
                mobs.add(stand.getId());
                n++;
            }
        // The player is placed 3 blocks up and 2 behind stage, looking toward +Z and 25 degrees
        // down over the grid.
        player.teleportTo(level, stage.getX() + 0.5, stage.getY() + 3, stage.getZ() - 2, 0, 25);
        // Two shields per stand, so 400 stands log "800 shields".
        stat("armor stands with tower shields", n * 2 + " shields");
    }

    private static void vanillaBaseline(ServerPlayer player)
    {
        ServerLevel level = player.serverLevel();
        // Iterates over a copy of the ids. Stands that no longer exist are skipped.
        for (int id : mobs.toArray(new Integer[0]))
            if (level.getEntity(id) instanceof ArmorStand stand)
            {
                for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND })
                {
                    ItemStack old = stand.getItemBySlot(slot);
                    ItemStack shield = new ItemStack(net.minecraft.world.item.Items.SHIELD);
                    // The banner patterns and base colour carry over, so the bannered off hands
                    // keep the same look. The plain main hands become plain vanilla shields.
                    if (old.has(DataComponents.BANNER_PATTERNS))
                        shield.set(DataComponents.BANNER_PATTERNS, old.get(DataComponents.BANNER_PATTERNS));
                    if (old.has(DataComponents.BASE_COLOR))
                        shield.set(DataComponents.BASE_COLOR, old.get(DataComponents.BASE_COLOR));
                    stand.setItemSlot(slot, shield);
                }
            }
    }

    private static void fps(Minecraft mc, String what)
    {
        MinecraftServer server = mc.getSingleplayerServer();
        // getAverageTickTimeNanos / 1e6 gives milliseconds, so 12,500,000 ns is logged as 12.50.
        stat("client FPS with " + what, mc.getFps());
        stat("server tick ms with " + what,
                String.format("%.2f", server.getAverageTickTimeNanos() / 1e6));
    }

    // ===================================================================================
    // Phase F: a wave of husks ATTACKS a blocking player for 40 s
    // ===================================================================================

    private static long combatTickStart;

    private static void combatStress(ServerPlayer player)
    {
        ServerLevel level = player.serverLevel();
        // Removes the 400 stands before the wave and clears mobs so it holds only the husks.
        for (int id : mobs.toArray(new Integer[0]))
        {
            net.minecraft.world.entity.Entity e = level.getEntity(id);
            if (e != null) e.discard();
        }
        mobs.clear();

        // put the player back: survival, the diamond shield with Spikes, Resistance V
        player.setGameMode(GameType.SURVIVAL);
        player.teleportTo(level, stage.getX() + 0.5, stage.getY(), stage.getZ() + 0.5, 0, 10);
        player.setHealth(player.getMaxHealth());
        // Index 2 is the diamond shield with Spikes 3 and Payback 4. Unbreakable keeps it from
        // breaking during the 40 s.
        ItemStack shield = testStacks(level.registryAccess()).get(2);    // diamond + Spikes
        shield.set(DataComponents.UNBREAKABLE, new Unbreakable(true));   // keep it alive for the wave
        player.setItemSlot(EquipmentSlot.OFFHAND, shield);
        // Amplifier 4 is Resistance V, and 2400 ticks is 120 s, longer than the wave. The effect
        // is not ambient and shows no particles.
        player.addEffect(new net.minecraft.world.effect.MobEffectInstance(
                net.minecraft.world.effect.MobEffects.DAMAGE_RESISTANCE, 2400, 4, false, false));

        // a wave of husks in an arc in front of the player
        for (int i = 0; i < 60; i++)
        {
            // i % 12 gives 12 angles from -60 to +50 degrees in steps of 10. Integer i / 12 gives
            // 5 rows at radii 3, 4.5, 6, 7.5 and 9. For example, i = 13 gives -50 degrees at
            // radius 4.5.
            double angle = Math.toRadians(-60 + (i % 12) * 10);
            double r = 3 + (i / 12) * 1.5;
            // x = -sin(a)·r and z = cos(a)·r match Counter's atan2(-dx, dz), so each husk starts
            // at angle a from the player's view, which faces +Z.
            Husk husk = EntityType.HUSK.spawn(level, BlockPos.containing(
                    player.getX() - Math.sin(angle) * r, player.getY(),
                    player.getZ() + Math.cos(angle) * r), MobSpawnType.COMMAND);
            husk.setPersistenceRequired();
            husk.setTarget(player);
            mobs.add(husk.getId());
        }
        blockedHits = 0;
        unblockedHits = 0;
        combatTickStart = level.getGameTime();
    }

    private static void checkCombatStress(ServerPlayer player)
    {
        ServerLevel level = player.serverLevel();
        MinecraftServer server = player.getServer();
        int alive = 0;
        // Counts husks still loaded and alive.
        for (int id : mobs.toArray(new Integer[0]))
            if (level.getEntity(id) instanceof Husk husk && husk.isAlive()) alive++;
        double tickMs = server.getAverageTickTimeNanos() / 1e6;

        stat("60 husks for 40 s: blocked / not blocked hits", blockedHits + " / " + unblockedHits);
        // 60 minus the live count, so husks unloaded for any other reason are also counted as
        // killed.
        stat("husks killed by Spikes", 60 - alive);
        stat("average server tick ms", String.format("%.2f", tickMs));
        check("combat stress: many hits blocked", blockedHits > 50, blockedHits);
        // 50 ms per tick is the budget for 20 ticks per second.
        check("combat stress: server keeps 20 TPS (tick < 50 ms)", tickMs < 50, String.format("%.2f ms", tickMs));
        check("combat stress: player alive (Resistance V against the flank hits)", player.isAlive(),
                player.getHealth());
        for (int id : mobs.toArray(new Integer[0]))
        {
            net.minecraft.world.entity.Entity e = level.getEntity(id);
            if (e != null) e.discard();
        }
        mobs.clear();
        // restore the creative diamond tower shield for the teleport race
        player.setGameMode(GameType.CREATIVE);
        // The player gets the diamond tower shield in creative mode and starts using it on the
        // server side, ready for the teleports.
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.DIAMOND_TOWER_SHIELD.get()));
        player.startUsingItem(InteractionHand.OFF_HAND);
    }

    // ===================================================================================
    // Phase G: teleports across far chunks while holding a tower shield
    // ===================================================================================

    private static void teleport(ServerPlayer player, int n)
    {
        ServerLevel level = player.serverLevel();
        // Alternates sides with growing distance: n = 0 gives +2000, n = 1 gives -4000, and n = 29
        // gives -60000 blocks along x.
        int x = stage.getX() + (n % 2 == 0 ? 1 : -1) * (2000 + n * 2000);
        // y 200 keeps the player in the air above any terrain. Yaw is kept and pitch is set level.
        player.teleportTo(level, x + 0.5, 200, stage.getZ() + 0.5, player.getYRot(), 0);
    }

    private static void checkTeleports(ServerPlayer player)
    {
        // Passes if the player is alive and still holds the diamond tower shield in the off hand.
        check("30 teleports of 2000-60000 blocks while holding a tower shield",
                player.isAlive() && player.getOffhandItem().is(ModItems.DIAMOND_TOWER_SHIELD.get()),
                player.blockPosition());
        stat("server tick ms after teleports",
                String.format("%.2f", player.getServer().getAverageTickTimeNanos() / 1e6));
        stat("loaded chunks", player.serverLevel().getChunkSource().getLoadedChunksCount());
        Runtime rt = Runtime.getRuntime();
        // Used memory is total minus free heap, divided by 1 MiB.
        stat("memory used MB", (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024));
        // Set after the stats are logged, so onTick stops only once this check has finished.
        serverDone = true;
    }

    // ===================================================================================

    private static ItemStack bannered(Item item, HolderLookup.Provider registries)
    {
        // Orange base with a black cross and a white border. The lookups throw if a pattern is
        // missing, which fails the calling step.
        ItemStack stack = new ItemStack(item);
        HolderLookup.RegistryLookup<net.minecraft.world.level.block.entity.BannerPattern> patterns =
                registries.lookupOrThrow(Registries.BANNER_PATTERN);
        stack.set(DataComponents.BASE_COLOR, DyeColor.ORANGE);
        stack.set(DataComponents.BANNER_PATTERNS, new net.minecraft.world.level.block.entity.BannerPatternLayers.Builder()
                .add(patterns.getOrThrow(BannerPatterns.CROSS), DyeColor.BLACK)
                .add(patterns.getOrThrow(BannerPatterns.BORDER), DyeColor.WHITE)
                .build());
        return stack;
    }

    private static void shot(Minecraft mc, String name)
    {
        // Writes stress_<name>.png under the game directory's screenshots folder and logs the
        // message the callback returns.
        Screenshot.grab(mc.gameDirectory, "stress_" + name + ".png", mc.getMainRenderTarget(),
                c -> Log.info("[stress] " + c.getString()));
    }
}
