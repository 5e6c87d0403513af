// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;

public class Options {
    private static final KeyMapping.Category GAMEPLAY = new KeyMapping.Category(Identifier.withDefaultNamespace("gameplay"));
    public final KeyMapping keyAttack = new KeyMapping("key.attack", InputConstants.Type.MOUSE, 0, GAMEPLAY);
    public final KeyMapping keyUse = new KeyMapping("key.use", InputConstants.Type.MOUSE, 1, GAMEPLAY);
    public boolean hideGui, pauseOnLostFocus = true, onboardAccessibility;
    private final File file;

    public Options(File gameDirectory) {
        file = new File(gameDirectory, "options.txt");
        Properties saved = new Properties();
        try (FileReader in = new FileReader(file)) {
            saved.load(in);
        } catch (IOException e) {
        }
        onboardAccessibility = Boolean.parseBoolean(saved.getProperty("onboardAccessibility"));
    }

    public void save() {
        Properties saved = new Properties();
        saved.setProperty("onboardAccessibility", String.valueOf(onboardAccessibility));
        file.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(file)) {
            saved.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
