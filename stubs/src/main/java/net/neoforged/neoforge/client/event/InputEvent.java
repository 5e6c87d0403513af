// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.*;

public abstract class InputEvent extends Event {
	/**
	 * Carries no key data, unlike NeoForge's getKey() and getAction().
	 */
	public static class Key extends InputEvent {}
	public abstract static class MouseButton extends InputEvent { public static class Post extends MouseButton {} }
}
