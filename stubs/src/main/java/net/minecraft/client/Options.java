// Stand-in for Minecraft's Options: the keys and settings the mod reads; the onboarding choice is kept in options.txt.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;
import net.minecraft.resources.Identifier;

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
            // none saved yet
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
