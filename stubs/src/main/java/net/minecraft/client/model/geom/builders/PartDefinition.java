// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
    private final CubeListBuilder cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(CubeListBuilder cubes, PartPose pose) {
        this.cubes = cubes;
        this.pose = pose;
    }

    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes, pose);
        children.put(name, child);
        return child;
    }

    ModelPart bake(int texWidth, int texHeight) {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.bake(texWidth, texHeight)));
        List<ModelPart.Cube> baked = cubes.boxes.stream().map(b -> b.bake(texWidth, texHeight)).toList();
        ModelPart part = new ModelPart(baked, parts);
        part.loadPose(pose);
        return part;
    }
}
