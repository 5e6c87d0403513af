// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;

public class SpecialModelRenderers {
	/**
	 * This starts empty here, unlike Minecraft's mapper of built-in special renderers.
	 */
	public static final Map<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked>> ID_MAPPER = new HashMap<>();
}
