// Stand-in for NeoForge.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;
import standin.*;

public class ModContainer {
	public final String modId;
	public final Map<Path, ModConfigSpec> configs = new LinkedHashMap<>();

	public ModContainer(String modId) { this.modId = modId; }

	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
		configs.put(Game.DIR.toPath().resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml"), spec);
	}
}
