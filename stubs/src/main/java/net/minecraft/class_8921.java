// Stand-in for Minecraft's TickManager (world/tick/TickManager).
package net.minecraft;

public class class_8921 {
    /**
     * This stub never skips an entity, as if the game were never frozen.
     */
    public boolean method_54746(class_1297 entity) {
        return false;
    }
}
