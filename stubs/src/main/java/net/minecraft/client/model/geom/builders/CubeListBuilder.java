// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class CubeListBuilder {
	final List<Box> boxes = new ArrayList<>();
	private int texU, texV;

	public static CubeListBuilder create() { return new CubeListBuilder(); }

	public CubeListBuilder texOffs(int u, int v) {
		texU = u;
		texV = v;
		return this;
	}

	public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d) {
		boxes.add(new Box(texU, texV, x, y, z, w, h, d));
		return this;
	}

	record Box(int u, int v, float x, float y, float z, float w, float h, float d) {
		ModelPart.Cube bake(int texWidth, int texHeight) { return new ModelPart.Cube(u, v, x, y, z, w, h, d, texWidth, texHeight); }
	}
}
