// Stand-in for Forge Config API Port: the config loading events on Fabric.
package fuzs.forgeconfigapiport.fabric.api.neoforge.v4;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.event.*;
import net.neoforged.fml.config.*;

public final class NeoForgeModConfigEvents {
	private static final Map<String, Event<Consumer<ModConfig>>> EVENTS = new HashMap<>();

	public static Event<Consumer<ModConfig>> loading(String modId) { return event(modId + ":loading"); }
	public static Event<Consumer<ModConfig>> reloading(String modId) { return event(modId + ":reloading"); }

	private static Event<Consumer<ModConfig>> event(String key) {
		return EVENTS.computeIfAbsent(key, k -> new Event<>(listeners -> config -> listeners.forEach(l -> l.accept(config))));
	}
}
