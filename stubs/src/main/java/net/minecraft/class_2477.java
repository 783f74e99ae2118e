// Stand-in for Minecraft's Language (util/Language).
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

public final class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> translations;

    private class_2477(Map<String, String> translations) {
        this.translations = translations;
    }

    public static synchronized class_2477 method_10517() {
        if (instance == null) {
            instance = new class_2477(load());
        }
        return instance;
    }

    public String get(String key) {
        return translations.getOrDefault(key, key);
    }

    public class_5481 method_30934(class_5348 text) {
        return new Reordered(text);
    }

    /**
     * Minecraft's default Language reads only the minecraft namespace's en_us.json; this stub
     * merges en_us.json from every namespace folder under file-based assets roots, in sorted
     * order, so a later namespace overrides an earlier one's keys.
     */
    private static Map<String, String> load() {
        ClassLoader loader = class_2477.class.getClassLoader();
        Type type = new TypeToken<Map<String, String>>() { }.getType();
        Gson gson = new Gson();
        Map<String, String> translations = new HashMap<>();
        try {
            for (String namespace : namespaces(loader)) {
                Enumeration<URL> files = loader.getResources("assets/" + namespace + "/lang/en_us.json");
                while (files.hasMoreElements()) {
                    try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        Map<String, String> entries = gson.fromJson(reader, type);
                        translations.putAll(entries);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return translations;
    }

    private static Set<String> namespaces(ClassLoader loader) throws IOException {
        Set<String> namespaces = new TreeSet<>();
        Enumeration<URL> roots = loader.getResources("assets");
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if (!"file".equals(root.getProtocol())) {
                continue;
            }
            try (Stream<Path> folders = Files.list(Path.of(root.toURI()))) {
                folders.filter(Files::isDirectory).forEach(folder -> namespaces.add(folder.getFileName().toString()));
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return namespaces;
    }

    private record Reordered(class_5348 text) implements class_5481 {
    }
}
