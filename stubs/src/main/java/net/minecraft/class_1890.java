// Stand-in for Minecraft's EnchantmentHelper (enchantment/EnchantmentHelper).
package net.minecraft;

public class class_1890 {
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.getEnchantment(enchantment.key());
    }
}
