// Stand-in for Fabric.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;

public interface ItemTooltipCallback {
	Event<ItemTooltipCallback> EVENT = new Event<>(ls -> (stack, ctx, type, lines) -> ls.forEach(l -> l.getTooltip(stack, ctx, type, lines)));

	void getTooltip(ItemStack stack, Item.TooltipContext context, TooltipFlag type, List<Component> lines);
}
