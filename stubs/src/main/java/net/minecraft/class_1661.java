// Stand-in for Minecraft's PlayerInventory (entity/player/PlayerInventory).
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] stacks = new class_1799[41];
    private int selected;

    public class_1661() {
        Arrays.fill(stacks, class_1799.EMPTY);
    }

    public static boolean method_7380(int slot) {
        return slot >= 0 && slot < 9;
    }

    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void setStack(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    public int method_67532() {
        return selected;
    }

    public void method_61496(int slot) {
        selected = slot;
    }
}
