// Stand-in for Minecraft's FluidBlock (block/FluidBlock).
package net.minecraft;

public class class_2404 extends class_2248 {
    public class_2404(String name) {
        super(name, 100, null, false, 0, false, false);
    }
}
