// Stand-in for NeoForge.
package net.neoforged.fml.event.config;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

/**
 * No getConfig here, unlike NeoForge's.
 */
public abstract class ModConfigEvent extends Event implements IModBusEvent {
	public static class Loading extends ModConfigEvent {}
	public static class Reloading extends ModConfigEvent {}
}
