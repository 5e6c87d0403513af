// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
	public void register(KeyMapping key) { KeyMapping.ALL.put(key.getName(), key); }
	/**
	 * Does nothing here; NeoForge registers the category.
	 */
	public void registerCategory(KeyMapping.Category category) {}
}
