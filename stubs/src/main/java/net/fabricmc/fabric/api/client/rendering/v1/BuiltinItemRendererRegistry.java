// Stand-in for Fabric API's dynamic item renderers, asked by the stand-in's item renderer.
package net.fabricmc.fabric.api.client.rendering.v1;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class BuiltinItemRendererRegistry {
	public static final BuiltinItemRendererRegistry INSTANCE = new BuiltinItemRendererRegistry();
	private final Map<Item, DynamicItemRenderer> renderers = new HashMap<>();

	public void register(ItemLike item, DynamicItemRenderer renderer) { renderers.put(item.asItem(), renderer); }

	public DynamicItemRenderer get(ItemLike item) { return renderers.get(item.asItem()); }

	public interface DynamicItemRenderer {
		void render(ItemStack stack, ItemDisplayContext mode, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay);
	}
}
