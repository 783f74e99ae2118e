// Stand-in for Minecraft's RegistryKey (registry/RegistryKey).
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 value) {
    public static <T> class_5321<T> of(String registry, String path) {
        return new class_5321<>(class_2960.method_60656(registry), class_2960.method_60656(path));
    }
}
