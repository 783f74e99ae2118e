// Stand-in for Minecraft's Direction (util/math/Direction).
package net.minecraft;

public enum class_2350 {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final class_2382 vector;

    class_2350(int x, int y, int z) {
        vector = new class_2382(x, y, z);
    }

    public class_2382 method_62675() {
        return vector;
    }
}
