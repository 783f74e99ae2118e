// Stand-in for Minecraft's HashedStack (1.21.5+): an item stack as a hash, sent in click packets.
package net.minecraft;

import java.util.function.ToIntFunction;

public record class_10938(String stack, int hash) {
    public static class_10938 method_68853(class_1799 stack, ToIntFunction<class_1799> hasher) {
        return new class_10938(stack.toString(), hasher.applyAsInt(stack));
    }

    @Override
    public String toString() {
        return stack;
    }
}
