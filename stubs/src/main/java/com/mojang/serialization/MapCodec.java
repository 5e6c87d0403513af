// Stand-in for DataFixerUpper's MapCodec: decodes the fields of one map.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiFunction;
import java.util.function.Function;

public abstract class MapCodec<A> {
	public abstract <T> DataResult<A> decode(DynamicOps<T> ops, T map);

	// the tree type erased, so a plain lambda can build one
	@SuppressWarnings("unchecked")
	static <A> MapCodec<A> of(BiFunction<DynamicOps<Object>, Object, DataResult<A>> reader) {
		return new MapCodec<>() {
			@Override public <T> DataResult<A> decode(DynamicOps<T> ops, T map) { return reader.apply((DynamicOps<Object>) ops, map); }
		};
	}

	public static <A> MapCodec<A> unit(A value) { return of((ops, map) -> DataResult.success(value)); }

	public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return of((ops, map) -> decode(ops, map).map(to)); }

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }

	public Codec<A> codec() {
		MapCodec<A> self = this;
		return new Codec<>() {
			@Override public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return self.decode(ops, input); }
		};
	}
}
