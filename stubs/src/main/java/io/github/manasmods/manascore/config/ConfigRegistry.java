// Stand-in for ManasCore's ConfigRegistry: configs read from and written to TOML files in the config folder.
package io.github.manasmods.manascore.config;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConfigRegistry {
    private static final Map<Class<?>, ManasConfig> CONFIGS = new LinkedHashMap<>();
    private static Path folder = Path.of("config");

    public static void setConfigFolder(Path configFolder) { folder = configFolder; }

    /** Reads the config's file if it exists, then writes it back with every entry. */
    public static void registerConfig(ManasConfig config) {
        CONFIGS.put(config.getClass(), config);
        Path file = file(config);
        try {
            if (Files.exists(file)) read(config, Files.readAllLines(file));
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Unreadable config " + file, e);
        }
        save(config);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ManasConfig> T getConfig(Class<T> type) {
        T config = (T) CONFIGS.get(type);
        if (config == null) throw new IllegalStateException("Config not registered: " + type.getName());
        return config;
    }

    public static void saveAllConfigs() { CONFIGS.values().forEach(ConfigRegistry::save); }

    private static Path file(ManasConfig config) { return folder.resolve(config.getFileName() + ".toml"); }

    private static List<Field> entries(Class<?> type) {
        return Arrays.stream(type.getFields()).filter(f -> !Modifier.isStatic(f.getModifiers())).toList();
    }

    private static void save(ManasConfig config) {
        StringBuilder out = new StringBuilder();
        try {
            for (Field section : entries(config.getClass())) {
                out.append('[').append(section.getName()).append("]\n");
                Object sub = section.get(config);
                for (Field f : entries(sub.getClass())) {
                    Comment comment = f.getAnnotation(Comment.class);
                    if (comment != null) out.append("# ").append(comment.value()).append('\n');
                    out.append(f.getName()).append(" = ").append(write(f.get(sub))).append('\n');
                }
                out.append('\n');
            }
            Files.createDirectories(file(config).getParent());
            Files.writeString(file(config), out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String write(Object value) {
        if (value instanceof String s) return '"' + s + '"';
        if (value instanceof List<?> list) return list.stream().map(ConfigRegistry::write).toList().toString();
        return String.valueOf(value);
    }

    private static void read(ManasConfig config, List<String> lines) throws ReflectiveOperationException {
        Object sub = null;
        for (String raw : lines) {
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("[")) {
                sub = config.getClass().getField(line.substring(1, line.length() - 1)).get(config);
                continue;
            }
            int eq = line.indexOf('=');
            Field field = sub == null ? null : Arrays.stream(sub.getClass().getFields()).filter(f -> f.getName().equals(line.substring(0, eq).strip())).findFirst().orElse(null);
            if (field != null) field.set(sub, parse(field.getType(), line.substring(eq + 1).strip()));
        }
    }

    private static Object parse(Class<?> type, String text) {
        if (type == boolean.class) return Boolean.parseBoolean(text);
        if (type == int.class) return Integer.parseInt(text);
        if (type == double.class) return Double.parseDouble(text);
        if (type == float.class) return Float.parseFloat(text);
        if (type == String.class) return text.substring(1, text.length() - 1);
        List<String> list = new ArrayList<>();
        String inner = text.substring(1, text.length() - 1).strip();
        if (!inner.isEmpty()) for (String item : inner.split(",")) list.add(item.strip().replace("\"", ""));
        return list;
    }
}
