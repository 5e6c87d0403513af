// Stand-in for Fabric API's tooltip callback, fired by the Fabric loader stand-in.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public interface ItemTooltipCallback {
	Event<ItemTooltipCallback> EVENT = new Event<>(ls -> (stack, ctx, type, lines) -> ls.forEach(l -> l.getTooltip(stack, ctx, type, lines)));

	void getTooltip(ItemStack stack, Item.TooltipContext context, TooltipFlag type, List<Component> lines);
}
