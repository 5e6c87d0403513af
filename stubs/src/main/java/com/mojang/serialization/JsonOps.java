// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;

/**
 * Empty here; the library's JsonOps implements every DynamicOps conversion.
 */
public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();
}
