// Stand-in for Fabric Loader: runs the entrypoints, fires Fabric API's callbacks.
package standin;

import com.google.gson.*;
import com.mojang.serialization.*;
import fuzs.forgeconfigapiport.fabric.api.neoforge.v4.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.client.item.v1.*;
import net.fabricmc.fabric.api.resource.conditions.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.config.*;

class Fabric implements Loader {
	public String name() { return "fabric"; }

	void start() throws Exception {
		var meta = JsonParser.parseString(Agent.read(ClassLoader.getSystemResource("fabric.mod.json"))).getAsJsonObject();
		Game.modId = meta.get("id").getAsString();
		for (Object o : create(meta, "main")) ((ModInitializer) o).onInitialize();
		NeoForgeModConfigEvents.loading(Game.modId).invoker().accept(new ModConfig());
		for (Object o : create(meta, "client")) ((ClientModInitializer) o).onInitializeClient();
	}

	private static List<Object> create(JsonObject meta, String entrypoint) throws Exception {
		List<Object> out = new ArrayList<>();
		// A fabric.mod.json without this entrypoint list fails here; Fabric Loader runs none.
		for (JsonElement e : meta.getAsJsonObject("entrypoints").getAsJsonArray(entrypoint))
			out.add(Class.forName(e.getAsString()).getConstructor().newInstance());
		return out;
	}

	public void clientTick(Minecraft mc, boolean post) {
		if (post) ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
		else ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(mc);
	}

	public void tooltip(ItemStack stack, Item.TooltipContext ctx, TooltipFlag flag, List<Component> lines) { ItemTooltipCallback.EVENT.invoker().getTooltip(stack, ctx, flag, lines); }

	public boolean loadCondition(JsonObject json) {
		return !json.has("fabric:load_conditions") || Game.all(json.getAsJsonArray("fabric:load_conditions"), e -> test(e.getAsJsonObject()));
	}

	private static boolean test(JsonObject c) {
		return switch (c.get("condition").getAsString()) {
			case "fabric:not" -> !test(c.getAsJsonObject("value"));
			case "fabric:all_mods_loaded" -> Game.all(c.getAsJsonArray("values"), e -> Game.isModLoaded(e.getAsString()));
			default -> ResourceConditions.TYPES.get(Identifier.parse(c.get("condition").getAsString())).codec().decode(JsonOps.INSTANCE, c).getOrThrow().test(null);
		};
	}
}
