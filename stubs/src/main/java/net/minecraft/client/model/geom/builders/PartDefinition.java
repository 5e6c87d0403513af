// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public record PartDefinition(CubeListBuilder cubes, PartPose pose, Map<String, PartDefinition> children) {
	public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(cubes, pose, new LinkedHashMap<>());
		children.put(name, child);
		return child;
	}

	ModelPart bake(int texWidth, int texHeight) {
		Map<String, ModelPart> parts = new LinkedHashMap<>();
		children.forEach((name, child) -> parts.put(name, child.bake(texWidth, texHeight)));
		return new ModelPart(cubes.boxes.stream().map(b -> b.bake(texWidth, texHeight)).toList(), parts, pose);
	}
}
