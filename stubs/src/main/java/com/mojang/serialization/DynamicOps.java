// Stand-in for DataFixerUpper's DynamicOps: names a serialized form (only JavaOps exists here).
package com.mojang.serialization;

public interface DynamicOps<T> {
}
