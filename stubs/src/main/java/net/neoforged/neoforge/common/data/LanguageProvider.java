// Stand-in for NeoForge's LanguageProvider: collects translations and writes assets/<modid>/lang/<locale>.json.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

/**
 * Gathers translations, rejecting duplicate keys, and saves them sorted by key as one locale's
 * JSON file.
 */
public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }

    @Override
    public void run() throws IOException {
        addTranslations();
        DataProvider.saveStable(data, output.getOutputFolder().resolve("assets/" + modid + "/lang/" + locale + ".json"));
    }
}
