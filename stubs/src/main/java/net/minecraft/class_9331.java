// Stand-in for Minecraft's ComponentType (component/ComponentType).
package net.minecraft;

public record class_9331<T>(String name) {
}
