// Stand-in for Minecraft's BlockState (block/BlockState).
package net.minecraft;

import java.util.stream.Stream;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        return block == class_2246.AIR;
    }

    public boolean method_29291() {
        return block.toolRequired;
    }

    public float method_26214(class_1922 world, class_2338 pos) {
        return block.hardness;
    }

    public class_3610 method_26227() {
        return new class_3610(block instanceof class_2404);
    }

    public Stream<class_6862<class_2248>> method_40144() {
        return block.tag == null ? Stream.empty() : Stream.of(new class_6862<>(class_2960.method_60656(block.tag)));
    }

    public boolean isIn(String tag) {
        return tag.equals(block.tag);
    }

    public boolean isFull() {
        return block.full;
    }

    /**
     * Always passes to the default block action, ignoring its arguments; Minecraft's BlockState
     * asks the block instead.
     */
    public class_1269 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.PASS_TO_DEFAULT_BLOCK_ACTION;
    }

    public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
        return block.container ? class_1269.SUCCESS : class_1269.field_5811;
    }

    @Override
    public String toString() {
        return block.toString();
    }
}
