// Stand-in for Minecraft's Item (item/Item).
package net.minecraft;

import java.util.Map;

public class class_1792 {
    final String name;
    final int maxDamage;
    final Map<class_9331<?>, Object> components;

    public class_1792(String name, int maxDamage, Map<class_9331<?>, Object> components) {
        this.name = name;
        this.maxDamage = maxDamage;
        this.components = components;
    }

    @Override
    public String toString() {
        return name;
    }
}
