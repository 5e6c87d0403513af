// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public class Sheets {
	public static final Identifier BANNER_SHEET = Identifier.withDefaultNamespace("textures/atlas/banner_patterns.png");
	public static final Identifier SHIELD_SHEET = Identifier.withDefaultNamespace("textures/atlas/shield_patterns.png");
}
