// Stand-in for Minecraft's Model: a root part and the render type it draws with.
package net.minecraft.client.model;

import java.util.function.Function;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.Identifier;

public abstract class Model {
    protected final ModelPart root;
    private final Function<Identifier, RenderType> renderType;

    public Model(ModelPart root, Function<Identifier, RenderType> renderType) {
        this.root = root;
        this.renderType = renderType;
    }

    public final RenderType renderType(Identifier texture) { return renderType.apply(texture); }
}
