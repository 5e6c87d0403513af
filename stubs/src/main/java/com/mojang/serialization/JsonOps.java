// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;

public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	private static JsonPrimitive primitive(JsonElement in) { return in != null && in.isJsonPrimitive() ? in.getAsJsonPrimitive() : null; }
	private static <R> DataResult<R> error(JsonElement in, String what) { return DataResult.error(() -> "Not a " + what + ": " + in); }

	@Override
	public DataResult<String> getStringValue(JsonElement in) { JsonPrimitive p = primitive(in); return p != null && p.isString() ? DataResult.success(p.getAsString()) : error(in, "string"); }
	@Override
	public DataResult<Number> getNumberValue(JsonElement in) { JsonPrimitive p = primitive(in); return p != null && p.isNumber() ? DataResult.success(p.getAsNumber()) : error(in, "number"); }

	@Override
	public DataResult<JsonElement> get(JsonElement map, String key) {
		JsonElement value = map != null && map.isJsonObject() ? map.getAsJsonObject().get(key) : null;
		return value != null ? DataResult.success(value) : DataResult.error(() -> "No key " + key + " in " + map);
	}
}
