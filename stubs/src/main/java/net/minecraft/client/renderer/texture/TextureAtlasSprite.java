// Stand-in for Minecraft's TextureAtlasSprite: the stand-in stitches no atlas, so a sprite spans its whole texture.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.resources.Identifier;

public record TextureAtlasSprite(Identifier atlasLocation, Identifier name) {
    public VertexConsumer wrap(VertexConsumer consumer) { return consumer; }
}
