// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import java.util.function.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;

public record Material(Identifier atlasLocation, Identifier texture) {
	/**
	 * Gives a fresh blank sprite each call instead of looking one up in the atlas as Minecraft
	 * does.
	 */
	public TextureAtlasSprite sprite() { return new TextureAtlasSprite(); }
	public RenderType renderType(Function<Identifier, RenderType> factory) { return factory.apply(atlasLocation); }
}
