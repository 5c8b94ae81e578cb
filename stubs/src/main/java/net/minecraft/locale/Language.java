// Stand-in for Minecraft's Language: the en_us texts of every assets/*/lang/en_us.json on the class path.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.neoforged.fml.loading.Resources;

public final class Language {
    private static Language instance;
    private final Map<String, String> texts = new HashMap<>();

    public static synchronized Language getInstance() {
        if (instance == null) instance = load();
        return instance;
    }

    private static Language load() {
        Language language = new Language();
        for (URL url : Resources.find("assets/", "/lang/en_us.json")) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                Map<String, String> file = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
                // Texts are kept as written; Minecraft rewrites %d and %f placeholders to %s on
                // loading.
                language.texts.putAll(file);
            } catch (Exception e) {
                throw new IllegalStateException("Unreadable language file " + url, e);
            }
        }
        return language;
    }

    public String getOrDefault(String key) { return texts.getOrDefault(key, key); }
}
