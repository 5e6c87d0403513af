// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class AxeItem extends Item {
	public AxeItem(Item.Properties properties) { super(properties); }

	public InteractionResult useOn(UseOnContext context) {
		var level = context.getLevel();
		var pos = context.getClickedPos();
		// Only oak logs are handled here, unlike Minecraft, whose axe also strips other logs and
		// scrapes or unwaxes copper.
		if (playerHasShieldUseIntent(context) || !level.getBlockState(pos).is(Blocks.OAK_LOG)) return InteractionResult.PASS;
		level.setBlockAndUpdate(pos, Blocks.STRIPPED_OAK_LOG.defaultBlockState());
		context.getItemInHand().hurtAndBreak(1, context.getPlayer(), context.getHand());
		return InteractionResult.SUCCESS;
	}

	private static boolean playerHasShieldUseIntent(UseOnContext context) {
		var player = context.getPlayer();
		return context.getHand() == InteractionHand.MAIN_HAND && player.getOffhandItem().is(Items.SHIELD) && !player.isSecondaryUseActive();
	}
}
