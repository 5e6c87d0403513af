package com.velvilix.spartanshields;

import com.velvilix.spartanshields.init.ModItems;
import com.velvilix.spartanshields.platform.Registrar;

import java.util.Collection;

import net.minecraft.world.item.Item;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ModSpartanShields
{
	public static final Logger LOGGER = LoggerFactory.getLogger("spartanshields");
	/**
	 * Every shield in ModItems' declaration order. A live view, so it is whole however early this
	 * class loads.
	 */
	public static final Collection<Registrar.Entry<Item, ? extends Item>> ALL_SHIELDS = ModItems.REGISTER.getEntries();

	private ModSpartanShields() {}
}
