// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

import com.mojang.blaze3d.vertex.*;
import com.mojang.serialization.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public interface SpecialModelRenderer<T> {
	void render(T argument, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay, boolean hasFoil);

	T extractArgument(ItemStack stack);

	interface Unbaked {
		SpecialModelRenderer<?> bake(EntityModelSet models);

		MapCodec<? extends Unbaked> type();
	}
}
