// Stand-in for Fabric API's model layer registry: feeds the stand-in's EntityModelSet.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class EntityModelLayerRegistry {
	public static void registerModelLayer(ModelLayerLocation layer, TexturedModelDataProvider provider) {
		EntityModelSet.LAYERS.put(layer, provider::createModelData);
	}

	public interface TexturedModelDataProvider {
		LayerDefinition createModelData();
	}
}
