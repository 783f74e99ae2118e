// Stand-in for Minecraft's ClientWorld (client/world/ClientWorld).
package net.minecraft;

public class class_638 extends class_1937 {
}
