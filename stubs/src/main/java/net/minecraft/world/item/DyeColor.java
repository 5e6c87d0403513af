// Stand-in for Minecraft.
package net.minecraft.world.item;

public enum DyeColor {
	/**
	 * Six of Minecraft's sixteen dye colours.
	 */
	WHITE(0xF9FFFE), ORANGE(0xF9801D), LIGHT_BLUE(0x3AB3DA), BLUE(0x3C44AA), RED(0xB02E26), BLACK(0x1D1D21);

	private final int textureDiffuseColor;

	DyeColor(int rgb) { textureDiffuseColor = 0xFF000000 | rgb; }

	public int getTextureDiffuseColor() { return textureDiffuseColor; }
}
