// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import java.io.*;
import java.nio.file.*;
import net.minecraft.resources.*;

public class Options {
	private static final KeyMapping.Category GAMEPLAY = new KeyMapping.Category(Identifier.withDefaultNamespace("gameplay"));
	public final KeyMapping keyAttack = new KeyMapping("key.attack", InputConstants.Type.MOUSE, 0, GAMEPLAY), keyUse = new KeyMapping("key.use", InputConstants.Type.MOUSE, 1, GAMEPLAY);
	public boolean hideGui, pauseOnLostFocus = true, onboardAccessibility;
	private final Path file;

	public Options(File gameDirectory) {
		file = gameDirectory.toPath().resolve("options.txt");
		try {
			onboardAccessibility = Files.readAllLines(file).contains("onboardAccessibility=true");
		} catch (IOException e) {}
	}

	/**
	 * Writes only this flag over the whole file, while Minecraft saves every option.
	 */
	public void save() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, "onboardAccessibility=" + onboardAccessibility + "\n");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
