// Stand-in for Minecraft's ToolComponent (component/type/ToolComponent).
package net.minecraft;

/**
 * Single tag here; Minecraft uses rules.
 */
public record class_9424(String tag, float speed, int tier) {
    public boolean method_58426(class_2680 state) {
        return state.isIn(tag) && tier >= state.method_26204().tier;
    }

    public float method_58425(class_2680 state) {
        return state.isIn(tag) ? speed : 1;
    }
}
