// Stand-in for FML's mod container: holds the configs the mod registers, which the loader then reads.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import standin.Game;

public class ModContainer {
	public final String modId;
	public final Map<Path, ModConfigSpec> configs = new LinkedHashMap<>();

	public ModContainer(String modId) { this.modId = modId; }

	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
		configs.put(Game.DIR.toPath().resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml"), spec);
	}
}
