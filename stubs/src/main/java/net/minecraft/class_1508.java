// Stand-in for Minecraft's EnderDragonPart (entity/boss/dragon/EnderDragonPart).
package net.minecraft;

public class class_1508 extends class_1297 {
    public class_1508(double size) {
        super(size, size, (float) size / 2);
    }
}
