// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.*;
import java.util.function.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;

public record Material(Identifier atlasLocation, Identifier texture) {
    public TextureAtlasSprite sprite() { return new TextureAtlasSprite(atlasLocation, texture); }

    public RenderType renderType(Function<Identifier, RenderType> factory) { return factory.apply(atlasLocation); }

    public VertexConsumer buffer(MultiBufferSource buffers, Function<Identifier, RenderType> factory) {
        return sprite().wrap(buffers.getBuffer(renderType(factory)));
    }
}
