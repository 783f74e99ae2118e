package com.valnenia.automining;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;

/**
 * Drives the stand-in client the way a user does: a fresh client in the given game folder, the
 * typed commands, and everything printed meanwhile.
 */
final class ClientRun {
    private ClientRun() {
    }

    static Path config(Path gameDir, String json) {
        // savedConfig reads this same path, so a test can seed a config and read back what the
        // client saved.
        Path file = gameDir.resolve("config/automining.json");
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    static JsonObject savedConfig(Path gameDir) throws IOException {
        return JsonParser.parseString(Files.readString(gameDir.resolve("config/automining.json"))).getAsJsonObject();
    }

    static String run(Path gameDir, String... commands) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush so every line printed during the run is in out before it is read.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        // Each start is a new game: nothing of the mod's is loaded yet.
        AutoMining.options = null;
        try {
            Main client = Main.start(gameDir);
            for (String command : commands) {
                client.run(command);
            }
        } finally {
            // The real console comes back even when a command throws.
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    static long count(String output, String line) {
        // Only whole lines that match exactly are counted, not prefixes.
        return output.lines().filter(l -> l.equals(line)).count();
    }

    static List<String> lines(String output, String prefix) {
        return output.lines().filter(l -> l.startsWith(prefix)).toList();
    }
}
