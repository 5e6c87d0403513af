// Stand-in for NeoForge.
package net.neoforged.fml;

import java.io.*;
import java.nio.file.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;
import standin.*;

public class ModContainer {
	private final String modId;

	public ModContainer(String modId) { this.modId = modId; }

	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
		Path file = Game.DIR.toPath().resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml");
		try {
			// A missing file is not created here, unlike NeoForge.
			if (Files.exists(file)) spec.load(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
