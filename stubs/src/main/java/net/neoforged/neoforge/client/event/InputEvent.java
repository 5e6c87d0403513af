// Stand-in for NeoForge's input events, posted when a key or mouse button goes down.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class InputEvent extends Event {
	public static class Key extends InputEvent {}

	public abstract static class MouseButton extends InputEvent {
		public static class Post extends MouseButton {}
	}
}
