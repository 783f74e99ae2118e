// Stand-in for Minecraft's Enchantments (enchantment/Enchantments).
package net.minecraft;

public class class_1893 {
    public static final class_5321<class_1887> field_9131 = class_5321.of("enchantment", "efficiency");
    public static final class_5321<class_1887> field_9118 = class_5321.of("enchantment", "sharpness");
}
