// Stand-in for Minecraft's Items (item/Items).
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_1802 {
    public static final class_1792 AIR = new class_1792("air", 0, Map.of());
    public static final class_1792 WOODEN_PICKAXE = tool("wooden_pickaxe", 59, "mineable/pickaxe", 2, 0);
    public static final class_1792 STONE_PICKAXE = tool("stone_pickaxe", 131, "mineable/pickaxe", 4, 1);
    public static final class_1792 IRON_PICKAXE = tool("iron_pickaxe", 250, "mineable/pickaxe", 6, 2);
    public static final class_1792 DIAMOND_PICKAXE = tool("diamond_pickaxe", 1561, "mineable/pickaxe", 8, 3);
    public static final class_1792 IRON_SHOVEL = tool("iron_shovel", 250, "mineable/shovel", 6, 2);
    public static final class_1792 IRON_AXE = weapon("iron_axe", 250, "mineable/axe", 6);
    public static final class_1792 IRON_SWORD = weapon("iron_sword", 250, "sword_efficient", 1.5F);
    public static final class_1792 DIAMOND_SWORD = weapon("diamond_sword", 1561, "sword_efficient", 1.5F);
    public static final class_1792 STICK = new class_1792("stick", 0, Map.of());
    public static final class_1792 BREAD = food("bread", 5);
    public static final class_1792 COOKED_BEEF = food("cooked_beef", 8);
    public static final class_1792 field_8463 = food("golden_apple", 4);
    public static final class_1792 field_8367 = food("enchanted_golden_apple", 4);
    public static final List<class_1792> ALL = List.of(WOODEN_PICKAXE, STONE_PICKAXE, IRON_PICKAXE, DIAMOND_PICKAXE, IRON_SHOVEL,
            IRON_AXE, IRON_SWORD, DIAMOND_SWORD, STICK, BREAD, COOKED_BEEF, field_8463, field_8367);

    private static class_1792 tool(String name, int maxDamage, String tag, float speed, int tier) {
        return new class_1792(name, maxDamage, Map.of(class_9334.field_50077, new class_9424(tag, speed, tier)));
    }

    private static class_1792 weapon(String name, int maxDamage, String tag, float speed) {
        return new class_1792(name, maxDamage, Map.of(class_9334.field_50077, new class_9424(tag, speed, 2), class_9334.field_55878, 1));
    }

    private static class_1792 food(String name, int nutrition) {
        return new class_1792(name, 0, Map.of(class_9334.field_50075, new class_4174(nutrition)));
    }
}
