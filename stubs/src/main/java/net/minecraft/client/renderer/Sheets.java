// Stand-in for Minecraft's Sheets: the atlases of banner and shield textures.
package net.minecraft.client.renderer;

import net.minecraft.resources.Identifier;

public class Sheets {
    public static final Identifier BANNER_SHEET = Identifier.withDefaultNamespace("textures/atlas/banner_patterns.png");
    public static final Identifier SHIELD_SHEET = Identifier.withDefaultNamespace("textures/atlas/shield_patterns.png");
}
