// Stand-in for Minecraft's Entity (entity/Entity).
package net.minecraft;

public class class_1297 {
    public double field_6038;
    public double field_5971;
    public double field_5989;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_243 velocity = class_243.field_1353;
    private final double width;
    private final double height;
    private final float eyeHeight;

    public class_1297(double width, double height, float eyeHeight) {
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        field_6038 = x;
        field_5971 = y;
        field_5989 = z;
    }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void tickMovement() {
        field_6038 = x;
        field_5971 = y;
        field_5989 = z;
        x += velocity.field_1352;
        y += velocity.field_1351;
        z += velocity.field_1350;
        velocity = new class_243(0, velocity.field_1351, 0);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_5751() {
        return eyeHeight;
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public class_243 method_30950(float delta) {
        return new class_243(class_3532.method_16436(delta, field_6038, x), class_3532.method_16436(delta, field_5971, y), class_3532.method_16436(delta, field_5989, z));
    }

    public class_243 method_5836(float delta) {
        return method_30950(delta).method_1019(new class_243(0, eyeHeight, 0));
    }

    public class_243 method_33571() {
        return new class_243(x, y + eyeHeight, z);
    }

    public class_243 method_5828(float delta) {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_2350 method_5735() {
        class_2350[] horizontal = {class_2350.SOUTH, class_2350.WEST, class_2350.NORTH, class_2350.EAST};
        return horizontal[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public boolean method_24828() {
        return !class_310.method_1551().field_1687.method_8587(this, method_5829().method_989(0, -0.001, 0));
    }

    public float method_49476() {
        return 0.6F;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " at " + method_30950(1);
    }
}
