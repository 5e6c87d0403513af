// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.server.*;

public class GameRules {
	public static final Key<BooleanValue> RULE_DOMOBSPAWNING = new Key<>("doMobSpawning"), RULE_DAYLIGHT = new Key<>("doDaylightCycle"),
			RULE_WEATHER_CYCLE = new Key<>("doWeatherCycle");

	public BooleanValue getRule(Key<BooleanValue> key) { return new BooleanValue(); }

	public record Key<T>(String id) {}

	public static class BooleanValue {
		/**
		 * Ignored here; in Minecraft this changes the rule.
		 */
		public void set(boolean value, MinecraftServer server) {}
	}
}
