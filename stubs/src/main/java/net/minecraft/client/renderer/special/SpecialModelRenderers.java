// Stand-in for Minecraft's SpecialModelRenderers: the special model codecs by id.
package net.minecraft.client.renderer.special;

import com.mojang.serialization.MapCodec;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;

public class SpecialModelRenderers {
    public static final Map<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked>> ID_MAPPER = new HashMap<>();
}
