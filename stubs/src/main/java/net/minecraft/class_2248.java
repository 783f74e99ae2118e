// Stand-in for Minecraft's Block (block/Block).
package net.minecraft;

public class class_2248 {
    final String name;
    final float hardness;
    final String tag;
    final boolean toolRequired;
    final int tier;
    final boolean full;
    final boolean container;
    final class_2680 state = new class_2680(this);

    public class_2248(String name, float hardness, String tag, boolean toolRequired, int tier, boolean full, boolean container) {
        this.name = name;
        this.hardness = hardness;
        this.tag = tag;
        this.toolRequired = toolRequired;
        this.tier = tier;
        this.full = full;
        this.container = container;
    }

    public class_2680 getDefaultState() {
        return state;
    }

    @Override
    public String toString() {
        return name;
    }
}
