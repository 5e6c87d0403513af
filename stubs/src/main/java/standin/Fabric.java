// Stand-in for Fabric Loader: reads fabric.mod.json, runs the entrypoints, fires Fabric API's callbacks.
package standin;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.client.item.v1.*;
import net.fabricmc.fabric.api.resource.conditions.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.fabricmc.api.*;
import net.minecraft.world.item.*;

final class Fabric implements Loader {
	@Override
	public String name() { return "fabric"; }

	void start() throws Exception {
		JsonObject meta = JsonParser.parseString(Agent.read(ClassLoader.getSystemResource("fabric.mod.json"))).getAsJsonObject();
		Game.modId = meta.get("id").getAsString();
		JsonObject entrypoints = meta.getAsJsonObject("entrypoints");
		for (Object o : create(entrypoints.getAsJsonArray("main")))
			((ModInitializer) o).onInitialize();
		for (Object o : create(entrypoints.getAsJsonArray("client")))
			((ClientModInitializer) o).onInitializeClient();
	}

	private static List<Object> create(JsonArray classes) throws Exception {
		List<Object> out = new java.util.ArrayList<>();
		if (classes != null)
			for (JsonElement e : classes)
				out.add(Class.forName(e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString()).getConstructor().newInstance());
		return out;
	}

	@Override
	public void clientTick(Minecraft mc, boolean post) {
		if (post)
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
		else
			ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(mc);
	}

	@Override
	public void tooltip(ItemStack stack, Item.TooltipContext ctx, TooltipFlag flag, List<Component> lines) {
		ItemTooltipCallback.EVENT.invoker().getTooltip(stack, ctx, flag, lines);
	}

	@Override
	public boolean loadCondition(JsonObject json) {
		return !json.has("fabric:load_conditions") || Game.all(json.getAsJsonArray("fabric:load_conditions"), e -> test(e.getAsJsonObject()));
	}

	private static boolean test(JsonObject c) {
		JsonArray values = c.has("values") ? c.getAsJsonArray("values") : new JsonArray();
		return switch (c.get("condition").getAsString()) {
			case "fabric:not" -> !test(c.getAsJsonObject("value"));
			case "fabric:and" -> Game.all(values, e -> test(e.getAsJsonObject()));
			case "fabric:or" -> !Game.all(values, e -> !test(e.getAsJsonObject()));
			case "fabric:all_mods_loaded" -> Game.all(values, e -> Game.isModLoaded(e.getAsString()));
			case "fabric:any_mods_loaded" -> !Game.all(values, e -> !Game.isModLoaded(e.getAsString()));
			case "fabric:tags_populated" -> Game.all(values, e -> Game.tagPopulated(c.has("registry") ? c.get("registry").getAsString() : "minecraft:item", e.getAsString()));
			default -> ResourceConditions.TYPES.get(Identifier.parse(c.get("condition").getAsString())).codec().decode(JsonOps.INSTANCE, c).getOrThrow().test(null);
		};
	}
}
