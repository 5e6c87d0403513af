// Stand-in for Fabric.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.*;

public class KeyBindingHelper {
	public static KeyMapping registerKeyBinding(KeyMapping key) {
		// A repeated name silently replaces the old mapping here, while Fabric throws.
		KeyMapping.ALL.put(key.getName(), key);
		return key;
	}
}
