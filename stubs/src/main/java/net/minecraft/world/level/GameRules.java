// Stand-in for Minecraft's GameRules: the boolean rules the mod sets (the flat world has no spawning, daylight or weather for them to rule).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class GameRules {
	public static final Key<BooleanValue> RULE_DOMOBSPAWNING = new Key<>("doMobSpawning"), RULE_DAYLIGHT = new Key<>("doDaylightCycle"),
			RULE_WEATHER_CYCLE = new Key<>("doWeatherCycle");
	private final Map<Key<BooleanValue>, BooleanValue> rules = new HashMap<>();

	public BooleanValue getRule(Key<BooleanValue> key) { return rules.computeIfAbsent(key, k -> new BooleanValue()); }

	public record Key<T>(String id) {}

	public static class BooleanValue {
		private boolean value = true;

		public void set(boolean value, MinecraftServer server) { this.value = value; }
	}
}
