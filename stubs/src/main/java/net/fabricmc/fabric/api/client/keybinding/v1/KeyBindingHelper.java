// Stand-in for Fabric API's key mapping registration.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.KeyMapping;

public final class KeyBindingHelper {
	public static KeyMapping registerKeyBinding(KeyMapping key) {
		KeyMapping.ALL.put(key.getName(), key);
		return key;
	}
}
