/*
 * Thin static wrappers that send info and error messages to the mod's shared logger.
 */
package com.velvilix.spartanshields.util;

import com.velvilix.spartanshields.ModSpartanShields;

public final class Log
{
	private Log() {}

	public static void info(String message)
	{
		ModSpartanShields.LOGGER.info(message);
	}

	public static void error(String message)
	{
		ModSpartanShields.LOGGER.error(message);
	}
}
