// Stand-in for Minecraft's DataComponentTypes (component/DataComponentTypes).
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_4174> field_50075 = new class_9331<>("food");
    public static final class_9331<class_9424> field_50077 = new class_9331<>("tool");
    /**
     * Typed Integer, not Minecraft's weapon component.
     */
    public static final class_9331<Integer> field_55878 = new class_9331<>("weapon");
}
