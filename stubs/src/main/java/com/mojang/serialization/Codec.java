// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.function.*;

/**
 * Decodes only, and only JSON through JsonOps, with three primitive codecs; the library's Codec
 * also encodes and works with any DynamicOps.
 */
public interface Codec<A> {
	Codec<String> STRING = of(in -> in instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : error(in, "string"));
	Codec<Integer> INT = of(in -> number(in).map(Number::intValue));
	Codec<Float> FLOAT = of(in -> number(in).map(Number::floatValue));

	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	private static <A> Codec<A> of(Function<JsonElement, DataResult<A>> read) { return MapCodec.of(read).codec(); }
	private static DataResult<Number> number(JsonElement in) { return in instanceof JsonPrimitive p && p.isNumber() ? DataResult.success(p.getAsNumber()) : error(in, "number"); }
	private static <R> DataResult<R> error(JsonElement in, String what) { return DataResult.error(() -> "Not a " + what + ": " + in); }
	private DataResult<A> read(JsonElement in) { return parse(JsonOps.INSTANCE, in); }

	private static DataResult<JsonElement> field(JsonElement map, String key) {
		JsonElement value = map instanceof JsonObject o ? o.get(key) : null;
		return value != null ? DataResult.success(value) : DataResult.error(() -> "No key " + key + " in " + map);
	}

	/**
	 * The reverse function is never used, since this stub only decodes; in the library, xmap and
	 * comapFlatMap use it to encode.
	 */
	default <B> Codec<B> comapFlatMap(Function<? super A, DataResult<B>> to, Function<? super B, ? extends A> from) { return of(in -> read(in).flatMap(to)); }
	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return of(in -> read(in).map(to)); }
	default MapCodec<A> fieldOf(String name) { return MapCodec.of(map -> field(map, name).flatMap(this::read)); }
	default MapCodec<A> optionalFieldOf(String name, A def) { return MapCodec.of(map -> field(map, name).result().map(this::read).orElse(DataResult.success(def))); }
}
