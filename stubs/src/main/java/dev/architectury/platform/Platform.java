// Stand-in for Architectury API's Platform.
package dev.architectury.platform;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;

public class Platform {
    public static Path getConfigFolder() {
        Path folder = class_310.method_1551().gameDir.resolve("config");
        try {
            return Files.createDirectories(folder);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
