// Stand-in for Minecraft's Slot (screen/slot/Slot).
package net.minecraft;

public class class_1735 {
    private final class_1661 inventory;
    private final int index;

    public class_1735(class_1661 inventory, int index) {
        this.inventory = inventory;
        this.index = index;
    }

    public class_1799 method_7677() {
        return inventory == null ? class_1799.EMPTY : inventory.method_5438(index);
    }

    public void setStack(class_1799 stack) {
        inventory.setStack(index, stack);
    }
}
