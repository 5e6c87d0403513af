// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.resources.*;

public record TextureAtlasSprite(Identifier atlasLocation, Identifier name) {
    public VertexConsumer wrap(VertexConsumer consumer) { return consumer; }
}
