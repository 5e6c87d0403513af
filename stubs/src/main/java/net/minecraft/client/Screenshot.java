// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.*;
import java.awt.image.*;
import java.io.*;
import java.util.function.*;
import javax.imageio.*;
import net.minecraft.network.chat.*;

public class Screenshot {
	public static void grab(File gameDirectory, String name, RenderTarget target, Consumer<Component> messages) {
		File file = new File(gameDirectory, "screenshots/" + name);
		file.getParentFile().mkdirs();
		try {
			// Saves a blank image of the target's size, while Minecraft saves the rendered pixels.
			ImageIO.write(new BufferedImage(target.width(), target.height(), BufferedImage.TYPE_INT_ARGB), "png", file);
			messages.accept(Component.literal("Saved screenshot as " + name));
		} catch (IOException e) {
			messages.accept(Component.literal("Couldn't save screenshot: " + e.getMessage()));
		}
	}
}
