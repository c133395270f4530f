// Stand-in for Minecraft's class_2477 (Language): en_us translations of every mod on the class path.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class class_2477 {
    private static final Pattern MOD_ID = Pattern.compile("\"id\"\\s*:\\s*\"([^\"]+)\"");
    private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static class_2477 instance;
    private final Map<String, String> translations = new HashMap<>();

    public static class_2477 method_10517() {
        if (instance == null) {
            instance = new class_2477();
            try {
                ClassLoader loader = class_2477.class.getClassLoader();
                Enumeration<URL> mods = loader.getResources("fabric.mod.json");
                while (mods.hasMoreElements()) {
                    Matcher id = MOD_ID.matcher(read(mods.nextElement().openStream()));
                    InputStream lang = id.find() ? loader.getResourceAsStream("assets/" + id.group(1) + "/lang/en_us.json") : null;
                    if (lang != null)
                        for (Matcher entry = ENTRY.matcher(read(lang)); entry.find(); )
                            instance.translations.put(entry.group(1), entry.group(2).replace("\\\"", "\"").replace("\\\\", "\\"));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    private static String read(InputStream in) throws IOException {
        try (in) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    public String method_4679(String key, String fallback) { return translations.getOrDefault(key, fallback); }
}
