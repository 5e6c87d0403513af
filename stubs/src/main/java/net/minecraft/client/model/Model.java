// Stand-in for Minecraft.
package net.minecraft.client.model;

import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public abstract class Model {
	protected final ModelPart root;
	private final Function<Identifier, RenderType> renderType;

	public Model(ModelPart root, Function<Identifier, RenderType> renderType) {
		this.root = root;
		this.renderType = renderType;
	}

	public final RenderType renderType(Identifier texture) { return renderType.apply(texture); }
}
