// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import com.mojang.serialization.*;
import net.minecraft.client.renderer.item.properties.conditional.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterConditionalItemModelPropertyEvent extends Event implements IModBusEvent {
	public void register(Identifier id, MapCodec<? extends ConditionalItemModelProperty> codec) {
		ConditionalItemModelProperties.ID_MAPPER.put(id, codec);
	}
}
