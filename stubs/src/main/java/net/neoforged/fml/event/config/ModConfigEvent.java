// Stand-in for FML's config events, posted on the mod bus when a config is read.
package net.neoforged.fml.event.config;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class ModConfigEvent extends Event implements IModBusEvent {
	public static class Loading extends ModConfigEvent {}

	public static class Reloading extends ModConfigEvent {}
}
