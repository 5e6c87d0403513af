// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.mojang.serialization.codecs.*;
import java.util.function.*;

public abstract class MapCodec<A> {
	public abstract <T> DataResult<A> decode(DynamicOps<T> ops, T map);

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
