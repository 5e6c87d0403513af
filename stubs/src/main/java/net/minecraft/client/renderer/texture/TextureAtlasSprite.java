// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.vertex.*;

public class TextureAtlasSprite {
	/**
	 * Returns the consumer unchanged, where Minecraft remaps the UVs into the sprite's region of
	 * its atlas.
	 */
	public VertexConsumer wrap(VertexConsumer consumer) { return consumer; }
}
