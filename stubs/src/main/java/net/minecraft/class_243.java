// Stand-in for Minecraft's Vec3d (util/math/Vec3d).
package net.minecraft;

public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public double method_10216() {
        return field_1352;
    }

    public double method_10214() {
        return field_1351;
    }

    public double method_10215() {
        return field_1350;
    }

    public class_243 method_1019(class_243 v) {
        return new class_243(field_1352 + v.field_1352, field_1351 + v.field_1351, field_1350 + v.field_1350);
    }

    public class_243 method_1023(double x, double y, double z) {
        return new class_243(field_1352 - x, field_1351 - y, field_1350 - z);
    }

    public class_243 method_1021(double f) {
        return method_18805(f, f, f);
    }

    public class_243 method_18805(double x, double y, double z) {
        return new class_243(field_1352 * x, field_1351 * y, field_1350 * z);
    }

    public double method_1033() {
        return Math.sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350);
    }

    public class_243 method_1029() {
        double length = method_1033();
        return length < 1.0E-5 ? field_1353 : method_1021(1 / length);
    }

    public double method_1025(class_243 v) {
        double dx = v.field_1352 - field_1352;
        double dy = v.field_1351 - field_1351;
        double dz = v.field_1350 - field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Minecraft uses MathHelper's table-based float sine and cosine here; this stub uses exact
     * Math.cos and Math.sin, so results can differ slightly.
     */
    public class_243 method_1024(float angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        return new class_243(field_1352 * cos + field_1350 * sin, field_1351, field_1350 * cos - field_1352 * sin);
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%.3f %.3f %.3f", field_1352, field_1351, field_1350);
    }
}
