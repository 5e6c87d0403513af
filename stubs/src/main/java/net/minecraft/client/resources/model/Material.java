// Stand-in for Minecraft's Material: a texture in an atlas.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Function;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.Identifier;

public record Material(Identifier atlasLocation, Identifier texture) {
    public TextureAtlasSprite sprite() { return new TextureAtlasSprite(atlasLocation, texture); }

    public RenderType renderType(Function<Identifier, RenderType> factory) { return factory.apply(atlasLocation); }

    public VertexConsumer buffer(MultiBufferSource buffers, Function<Identifier, RenderType> factory) {
        return sprite().wrap(buffers.getBuffer(renderType(factory)));
    }
}
