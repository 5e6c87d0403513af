// Stand-in for NeoForge's item model property registration event, posted on the mod bus.
package net.neoforged.neoforge.client.event;

import com.mojang.serialization.MapCodec;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterConditionalItemModelPropertyEvent extends Event implements IModBusEvent {
	public void register(Identifier id, MapCodec<? extends ConditionalItemModelProperty> codec) {
		ConditionalItemModelProperties.ID_MAPPER.put(id, codec);
	}
}
