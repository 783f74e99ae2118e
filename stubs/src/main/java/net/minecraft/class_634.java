// Stand-in for Minecraft's ClientPlayNetworkHandler (client/network/ClientPlayNetworkHandler).
package net.minecraft;

import java.util.function.ToIntFunction;

public class class_634 {
    public ToIntFunction<class_1799> method_68823() {
        return stack -> stack.toString().hashCode();
    }

    public void method_52787(class_2596 packet) {
        // Prints packets rather than sending them.
        System.out.println("sent " + packet);
    }
}
