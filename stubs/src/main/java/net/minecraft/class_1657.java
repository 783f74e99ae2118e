// Stand-in for Minecraft's PlayerEntity (entity/player/PlayerEntity).
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_1703 field_7512;
    private final class_1661 inventory = new class_1661();
    private final class_1702 hunger = new class_1702();
    private boolean creative;
    private int ticksSinceAttack;

    public class_1657() {
        super(0.6, 1.8, 1.62F);
        field_7512 = new class_1703(inventory);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.method_5438(inventory.method_67532());
    }

    public class_1702 method_7344() {
        return hunger;
    }

    public boolean method_68878() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    public double method_55754() {
        return 4.5;
    }

    public float method_7261(float delta) {
        return Math.min(1, (ticksSinceAttack + delta) / 12);
    }

    public void tickCooldown() {
        ticksSinceAttack++;
    }

    public void resetCooldown() {
        ticksSinceAttack = 0;
    }

    public float method_7351(class_2680 state) {
        class_9424 tool = method_6047().method_58694(class_9334.field_50077);
        float speed = tool == null ? 1 : tool.method_58425(state);
        int efficiency = method_6047().getEnchantment(class_1893.field_9131);
        return speed > 1 && efficiency > 0 ? speed + efficiency * efficiency + 1 : speed;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }

    @Override
    public String toString() {
        return "player";
    }
}
