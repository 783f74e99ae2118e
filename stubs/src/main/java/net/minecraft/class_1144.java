// Stand-in for Minecraft's SoundManager (client/sound/SoundManager).
package net.minecraft;

public class class_1144 {
}
