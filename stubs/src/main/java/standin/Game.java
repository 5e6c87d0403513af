// Stand-in start: starts a loader, opens a flat world and ticks it; also the payload loopback.
package standin;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;

public class Game {
	public static final File DIR = new File("run");
	public static final Map<CustomPacketPayload.Type<?>, StreamCodec<? super RegistryFriendlyByteBuf, ?>> CODECS = new HashMap<>();
	public static final Map<CustomPacketPayload.Type<?>, BiConsumer<Object, ServerPlayer>> HANDLERS = new HashMap<>();
	public static Loader loader;
	static String modId;

	public static void start(String name) {
		if (loader != null) return;
		Bootstrap.bootStrap();
		try {
			if (name.equals("fabric")) ((Fabric) (loader = new Fabric())).start();
			else ((Neo) (loader = new Neo())).start();
		} catch (Exception e) { throw new IllegalStateException("The " + name + " start failed", e); }
	}

	public static void main(String[] args) {
		start(args[0]);
		System.out.println("[standin] " + args[0] + ": " + modId + " registered " + BuiltInRegistries.REGISTRY.stream()
				.map(r -> r.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count() + " " + r.key().identifier().getPath())
				.filter(s -> !s.startsWith("0 ")).collect(Collectors.joining(", ")));
		if (System.getProperty("spartanshields.scene") == null && System.getProperty("spartanshields.stress") == null) {
			openWorld();
			tick(100);
		} else {
			var mc = new Minecraft(DIR);
			for (int i = 0; i < 20000 && mc.isRunning(); i++) mc.runTick();
		}
		System.exit(0);
	}

	public static Minecraft openWorld() {
		var mc = Minecraft.getInstance() != null ? Minecraft.getInstance() : new Minecraft(DIR);
		mc.createWorldOpenFlows().createFreshLevel("test", new LevelSettings("test", GameType.SURVIVAL, false, Difficulty.NORMAL, true,
				new GameRules(), WorldDataConfiguration.DEFAULT), null, null, null);
		return mc;
	}

	public static void tick(int n) { for (int i = 0; i < n; i++) Minecraft.getInstance().runTick(); }

	/**
	 * Unlike real networking, the payload crosses no connection: it is encoded and decoded in
	 * memory, then its handler runs on the server thread.
	 */
	public static void send(CustomPacketPayload payload) {
		var mc = Minecraft.getInstance();
		var server = mc.getSingleplayerServer();
		var codec = (StreamCodec<RegistryFriendlyByteBuf, Object>) CODECS.get(payload.type());
		var buf = new RegistryFriendlyByteBuf(server.registryAccess());
		codec.encode(buf, payload);
		var decoded = codec.decode(buf);
		var player = server.getPlayerList().getPlayer(mc.player.getUUID());
		server.execute(() -> HANDLERS.get(payload.type()).accept(decoded, player));
	}

	/**
	 * Unlike a real mod list, only this mod, minecraft, the loader name and ids in standin.mods
	 * count as loaded.
	 */
	public static boolean isModLoaded(String id) {
		return Arrays.asList((modId + ",minecraft," + loader.name() + "," + System.getProperty("standin.mods", "")).split(",")).contains(id);
	}

	static boolean all(JsonArray array, Predicate<JsonElement> test) { return array.asList().stream().allMatch(test); }
}
