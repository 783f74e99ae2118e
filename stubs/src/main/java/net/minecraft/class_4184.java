// Stand-in for Minecraft's Camera (client/render/Camera), at its focused entity's eyes.
package net.minecraft;

/**
 * Follows the entity's eyes exactly; Minecraft's camera is placed each frame and can sit behind it
 * in third person.
 */
public record class_4184(class_1297 method_19331) {
    public class_243 method_19326() {
        return method_19331.method_33571();
    }
}
