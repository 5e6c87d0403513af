// Stand-in for Minecraft.
package net.minecraft.client.renderer.item.properties.conditional;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;

public class ConditionalItemModelProperties {
	/**
	 * This starts empty here, unlike Minecraft's mapper, which holds every built-in property.
	 */
	public static final Map<Identifier, MapCodec<? extends ConditionalItemModelProperty>> ID_MAPPER = new HashMap<>();
}
