// Stand-in for Blaze3D.
package com.mojang.blaze3d.platform;

import java.awt.image.*;
import java.io.*;
import javax.imageio.*;

public record NativeImage(BufferedImage image) implements AutoCloseable {
	public static NativeImage read(InputStream in) throws IOException {
		try (in) {
			BufferedImage image = ImageIO.read(in);
			if (image == null) throw new IOException("not an image");
			return new NativeImage(image);
		}
	}

	public int getWidth() { return image.getWidth(); }
	public int getHeight() { return image.getHeight(); }
	public int getPixel(int x, int y) { return image.getRGB(x, y); }
	/**
	 * Does nothing in this stub, unlike the game's NativeImage, which frees the native memory
	 * holding the pixels.
	 */
	public void close() {}
}
