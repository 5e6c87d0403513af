// Stand-in start: starts a loader with the mod, opens a flat world with one player and ticks it; also the payload loopback.
package standin;

import com.google.gson.*;
import java.io.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import java.util.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;

public final class Game {
	public static final File DIR = new File("run");
	public static final Map<CustomPacketPayload.Type<?>, StreamCodec<? super RegistryFriendlyByteBuf, ?>> CODECS = new HashMap<>();
	public static final Map<CustomPacketPayload.Type<?>, BiConsumer<Object, ServerPlayer>> HANDLERS = new HashMap<>();
	public static Loader loader;
	static String modId;

	public static void start(String name) {
		if (loader != null)
			return;
		Bootstrap.bootStrap();
		try {
			if (name.equals("fabric"))
				((Fabric) (loader = new Fabric())).start();
			else
				((Neo) (loader = new Neo())).start();
		} catch (Exception e) { throw new IllegalStateException("The " + name + " start failed", e); }
	}

	public static Minecraft openWorld() {
		Minecraft mc = Minecraft.getInstance() != null ? Minecraft.getInstance() : new Minecraft(DIR);
		if (mc.level != null)
			mc.disconnect(null);
		mc.createWorldOpenFlows().createFreshLevel("test", new LevelSettings("test", GameType.SURVIVAL, false, Difficulty.NORMAL, true,
				new GameRules(), WorldDataConfiguration.DEFAULT), null, null, null);
		return mc;
	}

	public static void tick(int n) {
		for (int i = 0; i < n; i++)
			Minecraft.getInstance().runTick();
	}

	public static void main(String[] args) {
		start(args[0]);
		StringJoiner counts = new StringJoiner(", ");
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
			long n = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
			if (n > 0)
				counts.add(n + " " + registry.key().identifier().getPath());
		}
		System.out.println("[standin] " + args[0] + ": " + modId + " registered " + counts);
		if (System.getProperty("spartanshields.scene") != null || System.getProperty("spartanshields.stress") != null) {
			Minecraft mc = new Minecraft(DIR);
			for (int i = 0; i < 20000 && mc.isRunning(); i++)
				mc.runTick();
		} else {
			openWorld();
			tick(100);
		}
		System.exit(0);
	}

	@SuppressWarnings("unchecked")
	public static void send(CustomPacketPayload payload) {
		Minecraft mc = Minecraft.getInstance();
		MinecraftServer server = mc.getSingleplayerServer();
		StreamCodec<? super RegistryFriendlyByteBuf, Object> codec = (StreamCodec<? super RegistryFriendlyByteBuf, Object>) CODECS.get(payload.type());
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(server.registryAccess());
		codec.encode(buf, payload);
		Object decoded = codec.decode(buf);
		ServerPlayer player = server.getPlayerList().getPlayer(mc.player.getUUID());
		server.execute(() -> HANDLERS.get(payload.type()).accept(decoded, player));
	}

	public static boolean isModLoaded(String id) {
		return id.equals(modId) || id.equals("minecraft") || id.equals(loader.name()) || Arrays.asList(System.getProperty("standin.mods", "").split(",")).contains(id);
	}

	static boolean tagPopulated(String registry, String tag) {
		Registry<?> r = BuiltInRegistries.REGISTRY.getValue(Identifier.parse(registry));
		return r != null && populated(r, Identifier.parse(tag));
	}

	static <T> boolean populated(Registry<T> registry, Identifier tag) {
		return registry.getTag(TagKey.create(registry.key(), tag)).map(set -> set.size() > 0).orElse(false);
	}

	static boolean all(JsonArray array, Predicate<JsonElement> test) {
		for (JsonElement e : array)
			if (!test.test(e))
				return false;
		return true;
	}
}
