// Stand-in for Minecraft's EnderDragonEntity (entity/boss/dragon/EnderDragonEntity).
package net.minecraft;

public class class_1510 extends class_1309 {
    private final class_1508[] parts = {new class_1508(1), new class_1508(3), new class_1508(2)};

    public class_1510() {
        super(16, 8, 6.8F);
    }

    @Override
    public void setPos(double x, double y, double z) {
        super.setPos(x, y, z);
        for (int i = 0; i < parts.length; i++) {
            parts[i].setPos(x, y + 1, z + 4 * (i - 1));
        }
    }

    public class_1508[] method_5690() {
        return parts;
    }

    @Override
    public String toString() {
        return "dragon at " + method_30950(1);
    }
}
