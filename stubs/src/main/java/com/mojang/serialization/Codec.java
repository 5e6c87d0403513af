// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public interface Codec<A> {
	Codec<String> STRING = of(DynamicOps::getStringValue);
	Codec<Integer> INT = of((ops, in) -> ops.getNumberValue(in).map(Number::intValue));
	Codec<Float> FLOAT = of((ops, in) -> ops.getNumberValue(in).map(Number::floatValue));

	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	@SuppressWarnings("unchecked")
	private static <A> Codec<A> of(BiFunction<DynamicOps<Object>, Object, DataResult<A>> read) {
		return new Codec<>() {
			@Override public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return read.apply((DynamicOps<Object>) ops, input); }
		};
	}

	default <B> Codec<B> comapFlatMap(Function<? super A, DataResult<B>> to, Function<? super B, ? extends A> from) { return of((ops, in) -> parse(ops, in).flatMap(to)); }

	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return of((ops, in) -> parse(ops, in).map(to)); }

	default MapCodec<A> fieldOf(String name) { return MapCodec.of((ops, map) -> ops.get(map, name).flatMap(value -> parse(ops, value))); }

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return MapCodec.of((ops, map) -> ops.get(map, name).result().map(value -> parse(ops, value).map(Optional::of)).orElse(DataResult.success(Optional.empty())));
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) { return optionalFieldOf(name).xmap(value -> value.orElse(defaultValue), Optional::of); }
}
