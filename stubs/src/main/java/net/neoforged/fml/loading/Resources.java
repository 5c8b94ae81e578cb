// Stand-in for the mod loader's resource lookup: finds data and asset files across the class path.
package net.neoforged.fml.loading;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Looks up class-path resources: modsToml returns the mod descriptor or throws when it is absent,
 * read gives a URL's content as UTF-8 text, and find lists matching names from each jar or folder
 * holding the prefix's first path segment, sorted within each source.
 */
public final class Resources {
    static final String MODS_TOML = "META-INF/neoforge.mods.toml";

    /** The mod's META-INF/neoforge.mods.toml, which names the mod and its mixin configs. */
    static URL modsToml() {
        URL toml = Resources.class.getClassLoader().getResource(MODS_TOML);
        if (toml == null) throw new IllegalStateException("No " + MODS_TOML + " on the class path");
        return toml;
    }

    static String read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Every resource whose name starts with the prefix and ends with the suffix, from folders and jars. */
    public static List<URL> find(String prefix, String suffix) {
        List<URL> found = new ArrayList<>();
        try {
            String root = prefix.substring(0, prefix.indexOf('/') + 1);
            for (URL url : Collections.list(Resources.class.getClassLoader().getResources(root))) {
                if (url.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    String base = url.toString().substring(0, url.toString().indexOf("!/") + 2);
                    jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(prefix) && n.endsWith(suffix)).sorted()
                        .forEach(n -> found.add(url(base + n)));
                } else {
                    Path dir = root.isEmpty() ? new File(url.toURI()).toPath() : new File(url.toURI()).toPath().getParent();
                    try (Stream<Path> files = Files.walk(dir.resolve(root))) {
                        files.map(p -> dir.relativize(p).toString().replace(File.separatorChar, '/'))
                            .filter(n -> n.startsWith(prefix) && n.endsWith(suffix)).sorted()
                            .forEach(n -> found.add(url(dir.resolve(n).toUri().toString())));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    private static URL url(String text) {
        try {
            return new URL(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
