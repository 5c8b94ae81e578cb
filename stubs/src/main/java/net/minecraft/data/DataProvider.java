// Stand-in for Minecraft's DataProvider: writes generated files.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    void run() throws IOException;

    static void saveStable(Object json, Path file) throws IOException {
        Files.createDirectories(file.getParent());
        // Keys keep insertion order; Minecraft sorts them when saving.
        Files.writeString(file, GSON.toJson(json) + "\n");
    }
}
