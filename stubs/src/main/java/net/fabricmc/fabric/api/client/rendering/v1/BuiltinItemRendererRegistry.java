// Stand-in for Fabric.
package net.fabricmc.fabric.api.client.rendering.v1;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class BuiltinItemRendererRegistry {
	public static final BuiltinItemRendererRegistry INSTANCE = new BuiltinItemRendererRegistry();
	private final Map<Item, DynamicItemRenderer> renderers = new HashMap<>();

	/**
	 * A second registration for an item replaces the first here, while Fabric throws.
	 */
	public void register(ItemLike item, DynamicItemRenderer renderer) { renderers.put(item.asItem(), renderer); }
	public DynamicItemRenderer get(Item item) { return renderers.get(item); }

	public interface DynamicItemRenderer {
		void render(ItemStack stack, ItemDisplayContext mode, PoseStack matrices, MultiBufferSource vertexConsumers, int light, int overlay);
	}
}
