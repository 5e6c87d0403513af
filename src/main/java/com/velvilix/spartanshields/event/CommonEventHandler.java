package com.velvilix.spartanshields.event;

/**
 * Common game listeners. Blocking, wear, Spikes and Payback run through the mixins, and each start
 * registers the payload, energy and conditions itself, so no listener is needed here.
 */
public final class CommonEventHandler
{
	private CommonEventHandler() {}

	public static void register() {}
}
