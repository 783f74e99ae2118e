// Stand-in for Minecraft's MinecraftClient (client/MinecraftClient): the one client, its level and its tick.
package net.minecraft;

import dev.architectury.event.events.client.ClientTickEvent;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

public class class_310 {
    private static class_310 instance;
    public final Path gameDir;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_1144 soundManager = new class_1144();
    private final Set<Integer> heldKeys = new HashSet<>();
    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public class_239 field_1765;
    public class_437 field_1755;
    private int useTicks;
    private int width = 427;
    private int height = 240;

    public class_310(Path gameDir) {
        this.gameDir = gameDir;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void joinWorld(class_638 world, class_746 player) {
        field_1687 = world;
        field_1724 = player;
        field_1761 = new class_636(this);
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
    }

    public void resizeWindow(int width, int height) {
        this.width = width;
        this.height = height;
        if (field_1755 != null) {
            field_1755.method_25410(this, width, height);
        }
    }

    public boolean method_1542() {
        return false;
    }

    public boolean method_1493() {
        return false;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public boolean isKeyHeld(int key) {
        return heldKeys.contains(key);
    }

    public void pressKey(int key) {
        if (field_1755 != null) {
            field_1755.keyPressed(key);
            return;
        }
        field_1690.keys.stream().filter(k -> k.code() == key).forEach(class_304::press);
    }

    public void holdKey(int key, boolean held) {
        if (held) {
            heldKeys.add(key);
        } else {
            heldKeys.remove(key);
        }
        if (field_1755 == null || !held) {
            field_1690.keys.stream().filter(k -> k.code() == key).forEach(k -> k.method_23481(held));
        }
    }

    /**
     * Minecraft's client tick also updates the world, screen and input; here only the player's
     * movement, cooldown and eating run before the post-tick event.
     */
    public void tick() {
        if (field_1724 != null) {
            field_1724.tickMovement();
            field_1724.tickCooldown();
            tickEating();
        }
        ClientTickEvent.CLIENT_POST.invoker().tick(this);
    }

    /**
     * Eating is simulated here: holding use with food for 32 ticks adds its nutrition and takes
     * one item.
     */
    private void tickEating() {
        class_1799 hand = field_1724.method_6047();
        class_4174 food = hand.method_58694(class_9334.field_50075);
        if (food == null || !field_1690.field_1904.method_1434()) {
            useTicks = 0;
        } else if (++useTicks >= 32) {
            useTicks = 0;
            class_1702 hunger = field_1724.method_7344();
            hunger.setFoodLevel(hunger.method_7586() + food.comp_2491());
            hand.decrement();
            System.out.println("ate " + hand.method_7909() + ", food " + hunger.method_7586());
        }
    }
}
