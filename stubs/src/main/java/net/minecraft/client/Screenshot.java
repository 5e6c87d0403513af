// Stand-in for Minecraft's Screenshot: writes a blank PNG of the target's size, as nothing is drawn.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;
import javax.imageio.ImageIO;
import net.minecraft.network.chat.Component;

public class Screenshot {
    public static void grab(File gameDirectory, String name, RenderTarget target, Consumer<Component> messages) {
        File file = new File(new File(gameDirectory, "screenshots"), name);
        try {
            file.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(target.width, target.height, BufferedImage.TYPE_INT_ARGB), "png", file);
            messages.accept(Component.literal("Saved screenshot as " + file.getName()));
        } catch (IOException e) {
            messages.accept(Component.literal("Couldn't save screenshot: " + e.getMessage()));
        }
    }
}
