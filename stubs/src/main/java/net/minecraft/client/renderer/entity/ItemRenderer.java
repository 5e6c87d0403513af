// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import com.mojang.serialization.*;
import java.io.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.item.properties.conditional.*;
import net.minecraft.client.renderer.special.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.joml.*;

public class ItemRenderer {
	public static VertexConsumer getFoilBufferDirect(MultiBufferSource buffers, RenderType type, boolean noEntity, boolean foil) {
		VertexConsumer base = buffers.getBuffer(type);
		if (!foil) return base;
		VertexConsumer glint = buffers.getBuffer(RenderType.entityGlintDirect());
		return (x, y, z, color, u, v, overlay, light, nx, ny, nz) -> {
			glint.addVertex(x, y, z, color, u, v, overlay, light, nx, ny, nz);
			base.addVertex(x, y, z, color, u, v, overlay, light, nx, ny, nz);
		};
	}

	// the Fabric dynamic renderer of the item, else its item model definition (assets/<ns>/items/<id>.json)
	public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffers, Level level, int seed) {
		var dynamic = BuiltinItemRendererRegistry.INSTANCE.get(stack.getItem());
		if (dynamic != null) {
			dynamic.render(stack, context, poseStack, buffers, light, overlay);
			return;
		}
		var id = BuiltInRegistries.ITEM.getKey(stack.getItem());
		InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + id.getNamespace() + "/items/" + id.getPath() + ".json");
		// A stack with no definition on the classpath draws nothing here, where Minecraft would
		// show its missing model.
		if (in != null)
			draw(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("model"), stack, context, level instanceof ClientLevel client ? client : null, light, overlay, poseStack, buffers, seed);
	}

	private void draw(JsonObject model, ItemStack stack, ItemDisplayContext context, ClientLevel level, int light, int overlay, PoseStack poseStack, MultiBufferSource buffers, int seed) {
		// Only the condition and special types are handled; any other type, such as select or
		// composite in Minecraft, is drawn here as a plain model.
		switch (model.get("type").getAsString()) {
			case "minecraft:condition" -> {
				var property = ConditionalItemModelProperties.ID_MAPPER.get(Identifier.parse(model.get("property").getAsString())).decode(JsonOps.INSTANCE, model).getOrThrow();
				// The entity is always null here, whereas Minecraft passes the entity holding the
				// stack, if there is one.
				draw(model.getAsJsonObject(property.get(stack, level, null, seed, context) ? "on_true" : "on_false"), stack, context, level, light, overlay, poseStack, buffers, seed);
			}
			case "minecraft:special" -> {
				var special = model.getAsJsonObject("model");
				special(SpecialModelRenderers.ID_MAPPER.get(Identifier.parse(special.get("type").getAsString())).decode(JsonOps.INSTANCE, special).getOrThrow()
						.bake(Minecraft.getInstance().getEntityModels()), stack, context, poseStack, buffers, light, overlay);
			}
			default -> { // a plain model: one flat quad in a render type named by the model (no models are baked)
				var consumer = getFoilBufferDirect(buffers, RenderType.entityTranslucent(Identifier.parse(model.get("model").getAsString())), true, stack.hasFoil());
				var pose = poseStack.last();
				Vector3f pos = new Vector3f(), normal = pose.transformNormal(0, 0, 1, new Vector3f());
				for (int i = 0; i < 4; i++) {
					float x = i == 1 || i == 2 ? 1 : 0, y = i < 2 ? 0 : 1;
					pose.pose().transformPosition(x, y, 0.5F, pos);
					consumer.addVertex(pos.x, pos.y, pos.z, -1, x, 1 - y, overlay, light, normal.x, normal.y, normal.z);
				}
			}
		}
	}

	private static <T> void special(SpecialModelRenderer<T> renderer, ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
		if (renderer != null) renderer.render(renderer.extractArgument(stack), context, poseStack, buffers, light, overlay, stack.hasFoil());
	}
}
