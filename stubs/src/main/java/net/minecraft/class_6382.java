// Stand-in for Minecraft's NarrationMessageBuilder (client/gui/screen/narration/NarrationMessageBuilder).
package net.minecraft;

public interface class_6382 {
}
