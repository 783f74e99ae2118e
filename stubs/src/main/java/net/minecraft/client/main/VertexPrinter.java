// Stand-in for the line buffer a world frame draws into: reports each segment of two vertices.
package net.minecraft.client.main;

import java.util.Locale;

import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Every second method_60831 call prints the stored start, the latest transformed position and the
 * last colour, then clears the start.
 */
class VertexPrinter implements class_4588 {
    private Vector3f start;
    private Vector3f vertex;
    private String colour;

    @Override
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        vertex = matrix.transformPosition(new Vector3f(x, y, z));
        return this;
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        colour = red + " " + green + " " + blue + " " + alpha;
        return this;
    }

    @Override
    public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
        if (start == null) {
            start = vertex;
        } else {
            System.out.printf(Locale.ROOT, "line %.2f %.2f %.2f to %.2f %.2f %.2f colour %s%n", start.x, start.y, start.z, vertex.x, vertex.y, vertex.z, colour);
            start = null;
        }
        return this;
    }
}
