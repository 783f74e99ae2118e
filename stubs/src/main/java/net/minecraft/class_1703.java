// Stand-in for Minecraft's ScreenHandler (screen/ScreenHandler), as the player's inventory handler.
package net.minecraft;

public class class_1703 {
    public final int field_7763 = 0;
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    private final class_1661 inventory;
    private int revision;

    public class_1703(class_1661 inventory) {
        this.inventory = inventory;
        for (int i = 0; i < 46; i++) {
            field_7761.add(new class_1735(i < 5 ? null : inventory, i == 45 ? 40 : i < 9 ? 44 - i : i >= 36 ? i - 36 : i));
        }
    }

    public void method_7593(int slot, int button, class_1713 action, class_1657 player) {
        class_1799 hotbar = inventory.method_5438(button);
        inventory.setStack(button, field_7761.get(slot).method_7677());
        field_7761.get(slot).setStack(hotbar);
        revision++;
    }

    public class_1799 method_34255() {
        return class_1799.EMPTY;
    }

    public int method_37421() {
        return revision;
    }
}
