// Stand-in for Minecraft's Widget (client/gui/widget/Widget).
package net.minecraft;

import java.util.function.Consumer;

public interface class_8021 {
    int method_46426();

    int method_46427();

    int method_25368();

    int method_25364();

    void setX(int x);

    void setY(int y);

    void method_48206(Consumer<class_339> consumer);
}
