// Stand-in for DataFixerUpper's JavaOps: values are Map<String, Object>, List<Object>, String, Number, Boolean.
package com.mojang.serialization;

public class JavaOps implements DynamicOps<Object> {
    public static final JavaOps INSTANCE = new JavaOps();
}
