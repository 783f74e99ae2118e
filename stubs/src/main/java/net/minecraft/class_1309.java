// Stand-in for Minecraft's LivingEntity (entity/LivingEntity).
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(double width, double height, float eyeHeight) {
        super(width, height, eyeHeight);
    }

    public class_1799 method_6047() {
        return class_1799.EMPTY;
    }

    public void method_6104(class_1268 hand) {
    }

    @Override
    public String toString() {
        return "living entity at " + method_30950(1);
    }
}
