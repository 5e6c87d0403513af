// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import com.mojang.serialization.*;
import net.minecraft.client.renderer.special.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterSpecialModelRendererEvent extends Event implements IModBusEvent {
	public void register(Identifier id, MapCodec<? extends SpecialModelRenderer.Unbaked> codec) { SpecialModelRenderers.ID_MAPPER.put(id, codec); }
}
