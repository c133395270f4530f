// Stand-in for Minecraft's class_2370 (SimpleRegistry): a map from id to value; an id is registered once.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    /**
     * Registration is never frozen here; Minecraft's registries refuse additions once frozen.
     */
    void add(class_2960 id, T value) {
        if (entries.putIfAbsent(id, value) != null)
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
    }

    @Override
    public T method_63535(class_2960 id) { return entries.get(id); }

    @Override
    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, T> e : entries.entrySet())
            if (e.getValue() == value)
                return e.getKey();
        return null;
    }

    @Override
    public Iterator<T> iterator() { return entries.values().iterator(); }
}
