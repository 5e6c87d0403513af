// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

public abstract class MapCodec<A> {
	public abstract <T> DataResult<A> decode(DynamicOps<T> ops, T map);

	public static <A> MapCodec<A> of(Function<JsonElement, DataResult<A>> reader) {
		return new MapCodec<>() {
			public <T> DataResult<A> decode(DynamicOps<T> ops, T map) { return reader.apply((JsonElement) map); }
		};
	}

	public static <A> MapCodec<A> unit(A value) { return of(map -> DataResult.success(value)); }
	/**
	 * Ignores from, which DataFixerUpper's xmap uses for encoding.
	 */
	public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return of(map -> decode(JsonOps.INSTANCE, map).map(to)); }
	/**
	 * The getter is dropped, though DataFixerUpper keeps it for encoding.
	 */
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }

	public Codec<A> codec() {
		return new Codec<>() {
			public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decode(ops, input); }
		};
	}
}
