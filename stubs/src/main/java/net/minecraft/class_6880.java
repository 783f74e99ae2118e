// Stand-in for Minecraft's RegistryEntry (registry/entry/RegistryEntry) and its Reference.
package net.minecraft;

public interface class_6880<T> {
    class_5321<T> key();

    record class_6883<T>(class_5321<T> key) implements class_6880<T> {
    }
}
