// Stand-in for Minecraft's VertexRendering (client/render/VertexRendering): reports each box it draws.
package net.minecraft;

import java.util.Locale;

import org.joml.Vector3f;

public class class_9974 {
    public static void method_62295(class_4587 stack, class_4588 consumer, class_238 box, float red, float green, float blue, float alpha) {
        method_62292(stack, consumer, box.field_1323, box.field_1322, box.field_1321, box.field_1320, box.field_1325, box.field_1324, red, green, blue, alpha);
    }

    public static void method_62292(class_4587 stack, class_4588 consumer, double x1, double y1, double z1, double x2, double y2, double z2, float red, float green, float blue, float alpha) {
        // Prints transformed corners and ignores the consumer, where Minecraft writes the box's
        // edge vertices.
        Vector3f min = stack.method_23760().method_23761().transformPosition(new Vector3f((float) x1, (float) y1, (float) z1));
        Vector3f max = stack.method_23760().method_23761().transformPosition(new Vector3f((float) x2, (float) y2, (float) z2));
        System.out.printf(Locale.ROOT, "box %.2f %.2f %.2f to %.2f %.2f %.2f colour %.2f %.2f %.2f %.2f%n", min.x, min.y, min.z, max.x, max.y, max.z, red, green, blue, alpha);
    }
}
