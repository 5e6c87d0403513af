// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

/**
 * Here a render type holds only a name and a texture, with no shader, vertex format or draw state
 * as in Minecraft.
 */
public record RenderType(String name, Identifier texture) {
	public static RenderType entitySolid(Identifier texture) { return new RenderType("entity_solid", texture); }
	public static RenderType entityTranslucent(Identifier texture) { return new RenderType("entity_translucent", texture); }
	public static RenderType entityNoOutline(Identifier texture) { return new RenderType("entity_no_outline", texture); }
	public static RenderType eyes(Identifier texture) { return new RenderType("eyes", texture); }
	public static RenderType entityGlintDirect() { return new RenderType("entity_glint_direct", Identifier.withDefaultNamespace("textures/misc/enchanted_glint_item.png")); }
}
