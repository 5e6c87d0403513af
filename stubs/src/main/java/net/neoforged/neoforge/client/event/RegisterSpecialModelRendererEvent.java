// Stand-in for NeoForge's special item model registration event, posted on the mod bus.
package net.neoforged.neoforge.client.event;

import com.mojang.serialization.MapCodec;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpecialModelRendererEvent extends Event implements IModBusEvent {
	public void register(Identifier id, MapCodec<? extends SpecialModelRenderer.Unbaked> codec) { SpecialModelRenderers.ID_MAPPER.put(id, codec); }
}
