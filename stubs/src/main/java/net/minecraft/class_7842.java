// Stand-in for Minecraft's TextWidget (client/gui/widget/TextWidget).
package net.minecraft;

public class class_7842 extends class_339 {
    private final class_327 textRenderer;

    public class_7842(int width, int height, class_2561 message, class_327 textRenderer) {
        super(0, 0, width, height, message);
        this.textRenderer = textRenderer;
        this.field_22763 = false;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Always centred and white, unlike Minecraft's alignable, recolourable text widget.
        context.method_27534(textRenderer, getMessage(), method_46426() + method_25368() / 2, method_46427() + (method_25364() - 8) / 2, class_9848.method_61317(field_22765));
    }

    @Override
    protected void method_47399(class_6382 builder) {
        method_37021(builder);
    }
}
