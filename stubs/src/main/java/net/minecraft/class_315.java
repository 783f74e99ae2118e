// Stand-in for Minecraft's GameOptions (client/option/GameOptions).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

/**
 * Only sneak and use exist here, unlike Minecraft.
 */
public class class_315 {
    public final class_304 field_1832 = new class_304("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.movement");
    public final class_304 field_1904 = new class_304("key.use", GLFW.GLFW_MOUSE_BUTTON_RIGHT, "key.categories.gameplay");
    public final List<class_304> keys = new ArrayList<>(List.of(field_1832, field_1904));
}
