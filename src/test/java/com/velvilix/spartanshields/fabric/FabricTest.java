/*
 * Boots the game with the Fabric loader once for the class, so it runs all the shared tests, and
 * adds checks that depend on Fabric. An axe hit on a raised mod shield must disable that shield
 * alone and hold back log stripping while a shield is in the off hand. The team.reborn energy
 * storage must refuse to charge a stack of several powered shields. A type listed in disabledTypes
 * must lose its recipes on reload.
 */
package com.velvilix.spartanshields.fabric;

import static org.junit.jupiter.api.Assertions.*;

import com.velvilix.spartanshields.LoaderTestBase;
import com.velvilix.spartanshields.config.Config;
import com.velvilix.spartanshields.init.ModItems;

import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.DataPack;
import team.reborn.energy.api.EnergyStorage;

class FabricTest extends LoaderTestBase
{
	@BeforeAll
	static void start() throws Exception
	{
		boot("fabric");
	}

	@Test
	void axeDisablesTheModShieldAndItsStripIsHeldBack()
	{
		Zombie z = zombie(2);
		z.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_AXE));
		Item shield = ModItems.IRON_BASIC_SHIELD.get();
		raise(new ItemStack(shield));
		player().hurt(player().damageSources().mobAttack(z), 4);
		assertTrue(player().getCooldowns().isOnCooldown(shield));
		assertFalse(player().getCooldowns().isOnCooldown(Items.SHIELD));
		// The axe hit disables the mod shield: its own cooldown starts, the vanilla shield's does
		// not, and the player stops using it.
		assertFalse(player().isUsingItem());
		BlockPos log = new BlockPos(3, 4, 3);
		level().setBlockAndUpdate(log, Blocks.OAK_LOG.defaultBlockState());
		player().setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_AXE));
		UseOnContext use = new UseOnContext(player(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(3.5, 5, 3.5), Direction.NORTH, log, false));
		Items.IRON_AXE.useOn(use);
		// A mod shield is still in the off hand, so the axe must not strip the log, as vanilla
		// holds back the strip when its own shield is in the off hand.
		assertTrue(level().getBlockState(log).is(Blocks.OAK_LOG));
		player().setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
		Items.IRON_AXE.useOn(use);
		// With the off hand empty, the same use strips the log.
		assertTrue(level().getBlockState(log).is(Blocks.STRIPPED_OAK_LOG));
	}

	@Test
	void energyStorageChargesOnlyASingleShield()
	{
		ItemStack two = new ItemStack(ModItems.ULTIMATE_MEKANISTS_BASIC_SHIELD.get(), 2);
		try (Transaction tx = Transaction.openOuter())
		{
			// A stack of two accepts none of 1000, so one charge is never spread over several
			// shields; the transaction closes without a commit, so nothing would be kept anyway.
			assertEquals(0, EnergyStorage.ITEM.find(two, ContainerItemContext.withInitial(two)).insert(1000, tx));
		}
	}

	@Test
	void disabledTypeDropsItsRecipes() throws Exception
	{
		DataPack.EXTRA.add(ingotPack());
		Config.INSTANCE.disabledTypes.set(List.of("tin"));
		reload();
		// disabledTypes is read on reload: with tin disabled its recipe stays out even though the
		// tin tag pack is present.
		assertFalse(recipe("tin_basic_shield"));
		Config.INSTANCE.disabledTypes.set(List.of());
		reload();
		assertTrue(recipe("tin_basic_shield"));
		DataPack.EXTRA.clear();
		// One more reload after clearing the pack, so later tests start without the tin tag.
		reload();
	}
}
