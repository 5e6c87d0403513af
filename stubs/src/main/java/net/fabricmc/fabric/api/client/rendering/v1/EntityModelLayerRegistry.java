// Stand-in for Fabric.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

public class EntityModelLayerRegistry {
	public static void registerModelLayer(ModelLayerLocation layer, TexturedModelDataProvider provider) {
		EntityModelSet.LAYERS.put(layer, provider::createModelData);
	}

	public interface TexturedModelDataProvider { LayerDefinition createModelData(); }
}
