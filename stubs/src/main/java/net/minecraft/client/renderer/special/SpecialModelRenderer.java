// Stand-in for Minecraft's SpecialModelRenderer: code that draws an item model, baked from its definition.
package net.minecraft.client.renderer.special;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;
import javax.annotation.Nullable;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public interface SpecialModelRenderer<T> {
    void render(@Nullable T argument, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay, boolean hasFoil);

    @Nullable
    T extractArgument(ItemStack stack);

    interface Unbaked {
        @Nullable
        SpecialModelRenderer<?> bake(EntityModelSet models);

        MapCodec<? extends Unbaked> type();
    }
}
