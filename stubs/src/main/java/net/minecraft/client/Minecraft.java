// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.client.gui.components.toasts.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.worldselection.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.tutorial.*;
import net.minecraft.server.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import standin.*;

public class Minecraft {
	private static Minecraft instance;
	public final File gameDirectory;
	public final Options options;
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public HitResult hitResult;
	private final ToastManager toasts = new ToastManager();
	private final Tutorial tutorial = new Tutorial();
	private final EntityModelSet entityModels = new EntityModelSet();
	/**
	 * Fixed at 854 by 480 here, while in Minecraft the target follows the window size.
	 */
	private final RenderTarget mainRenderTarget = new RenderTarget(854, 480);
	private final ResourceManager resourceManager = new ResourceManager() {};
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private MinecraftServer server;
	private boolean running = true;
	private int fps, frames;
	private long since = System.nanoTime();

	public Minecraft(File gameDirectory) {
		instance = this;
		this.gameDirectory = gameDirectory;
		options = new Options(gameDirectory);
		screen = options.onboardAccessibility ? new AccessibilityOnboardingScreen() : new TitleScreen();
	}

	public static Minecraft getInstance() { return instance; }
	public MinecraftServer getSingleplayerServer() { return server; }
	public ToastManager getToasts() { return toasts; }
	public Tutorial getTutorial() { return tutorial; }
	public EntityModelSet getEntityModels() { return entityModels; }
	public RenderTarget getMainRenderTarget() { return mainRenderTarget; }
	public ResourceManager getResourceManager() { return resourceManager; }
	public ItemRenderer getItemRenderer() { return itemRenderer; }
	public LevelStorageSource getLevelSource() { return new LevelStorageSource(); }
	public WorldOpenFlows createWorldOpenFlows() { return new WorldOpenFlows(this); }
	public int getFps() { return fps; }
	public boolean isPaused() { return screen instanceof PauseScreen; }
	public boolean isRunning() { return running; }
	public void stop() { running = false; }
	public void setScreen(Screen screen) { this.screen = screen == null && level == null ? new TitleScreen() : screen; }

	public void joinWorld(MinecraftServer server) {
		this.server = server;
		level = new ClientLevel(server.overworld());
		player = new LocalPlayer(level, server.getPlayerList().placeNewPlayer(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8))));
		screen = null;
	}

	public void disconnect(Screen next) {
		if (server != null) server.halt(false);
		server = null;
		player = null;
		level = null;
		hitResult = null;
		setScreen(next);
	}

	public void runTick() {
		if (player != null) player.mirror();
		Game.loader.clientTick(this, false);
		if (player != null) {
			// Only the use key is handled here, while Minecraft also handles attack, hotbar and
			// other keys.
			if (screen == null) handleKeybinds();
			player.tick();
			pick();
		}
		Game.loader.clientTick(this, true);
		// The integrated server ticks on this thread once per client tick, while in Minecraft it
		// runs on its own thread.
		if (server != null && !isPaused()) server.tickServer();
		if (++frames == 20) {
			// Measured over 20 client ticks, not rendered frames. For example, 20 ticks taking 1e9
			// ns gives 20.
			fps = (int) (20_000_000_000L / Math.max(1, System.nanoTime() - since));
			frames = 0;
			since = System.nanoTime();
		}
	}

	private void handleKeybinds() {
		var serverPlayer = player.serverPlayer();
		if (!options.keyUse.isDown()) {
			if (player.isUsingItem()) {
				player.stopUsingItem();
				server.execute(serverPlayer::stopUsingItem);
			}
		} else if (!player.isUsingItem())
			for (InteractionHand hand : InteractionHand.values())
				if (useItem(player, hand)) {
					server.execute(() -> useItem(serverPlayer, hand));
					return;
				}
	}

	private static boolean useItem(Player user, InteractionHand hand) {
		var stack = user.getItemInHand(hand);
		return !user.getCooldowns().isOnCooldown(stack.getItem()) && stack.getItem().use(user.level(), user, hand) != InteractionResult.PASS;
	}

	/**
	 * Only living entities within 3 blocks are picked, and nothing found leaves null. Minecraft
	 * also returns block hits or a miss result.
	 */
	private void pick() {
		Vec3 eye = player.getEyePosition(), end = eye.add(player.getLookAngle().scale(3));
		double nearest = Double.MAX_VALUE;
		hitResult = null;
		for (Entity entity : level.getAllEntities()) {
			var hit = entity.getBoundingBox().clip(eye, end);
			if (entity instanceof LivingEntity && entity.getId() != player.getId() && entity.isAlive() && hit.isPresent() && eye.distanceToSqr(hit.get()) < nearest) {
				nearest = eye.distanceToSqr(hit.get());
				hitResult = new EntityHitResult(entity, hit.get());
			}
		}
	}
}
