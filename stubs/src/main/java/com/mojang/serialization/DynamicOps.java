// Stand-in for DataFixerUpper.
package com.mojang.serialization;

public interface DynamicOps<T> {
	DataResult<String> getStringValue(T input);
	DataResult<Number> getNumberValue(T input);
	DataResult<T> get(T map, String key);
}
