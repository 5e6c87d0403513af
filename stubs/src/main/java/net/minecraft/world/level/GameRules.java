// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.*;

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
