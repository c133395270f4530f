// Stand-in for Fabric Loader's FabricLoaderImpl: reads fabric.mod.json from the class path,
// names the mixin configs it lists and runs its entrypoints.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class FabricLoaderImpl {
    /** Creates each class listed under entrypoints.KEY of every fabric.mod.json and passes it to ACTION. */
    public static <T> void invokeEntrypoints(String key, Class<T> type, Consumer<? super T> action) {
        for (String name : strings("entrypoints", key)) {
            try {
                action.accept(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create entrypoint " + name, e);
            }
        }
    }

    /** The mixin config files that every fabric.mod.json names. */
    public static List<String> mixinConfigs() { return strings(null, "mixins"); }

    private static List<String> strings(String object, String array) {
        List<String> out = new ArrayList<>();
        try {
            Enumeration<URL> mods = FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json");
            while (mods.hasMoreElements()) {
                try (Reader in = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = new JsonParser().parse(in).getAsJsonObject();
                    if (object != null) json = json.has(object) ? json.getAsJsonObject(object) : new JsonObject();
                    if (json.has(array)) { for (JsonElement e : json.getAsJsonArray(array)) out.add(e.getAsString()); }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }
}
