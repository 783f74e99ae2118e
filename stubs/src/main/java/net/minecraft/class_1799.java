// Stand-in for Minecraft's ItemStack (item/ItemStack).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_5321<class_1887>, Integer> enchantments = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == class_1802.AIR || count <= 0;
    }

    public int method_7936() {
        return method_7960() ? 0 : item.maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    public void decrement() {
        count--;
    }

    public int getEnchantment(class_5321<class_1887> key) {
        return enchantments.getOrDefault(key, 0);
    }

    public void enchant(class_5321<class_1887> key, int level) {
        enchantments.put(key, level);
    }

    public boolean method_57826(class_9331<?> type) {
        return !method_7960() && item.components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return method_7960() ? null : (T) item.components.get(type);
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a.toString().equals(b.toString());
    }

    @Override
    public String toString() {
        if (method_7960()) {
            return "empty";
        }
        StringBuilder text = new StringBuilder(item.name);
        if (count > 1) {
            text.append(" x").append(count);
        }
        if (damage > 0) {
            text.append(" damage ").append(damage);
        }
        enchantments.forEach((key, level) -> text.append(' ').append(key.value().method_12832()).append(' ').append(level));
        return text.toString();
    }
}
