// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

/**
 * A single record for both outcomes, told apart by a null message, with no partial result; the
 * library's error can carry a partial value.
 */
public record DataResult<R>(R value, String message) {
	public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
	/**
	 * Calls the supplier at once, where the library keeps it and builds the message only when
	 * asked.
	 */
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get()); }

	public boolean isSuccess() { return message == null; }
	public Optional<R> result() { return Optional.ofNullable(value); }

	public R getOrThrow() {
		if (message != null) throw new IllegalStateException(message);
		return value;
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return flatMap(v -> success(f.apply(v))); }
	public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> f) { return message != null ? new DataResult<>(null, message) : f.apply(value); }
	public String toString() { return message != null ? "DataResult.Error[" + message + "]" : "DataResult.Success[" + value + "]"; }
}
