// Stand-in for Minecraft's PressableWidget (client/gui/widget/PressableWidget).
package net.minecraft;

public abstract class class_4264 extends class_339 {
    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public abstract void method_25306();

    @Override
    public void onClick(double mouseX, double mouseY) {
        method_25306();
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws only the label, unlike Minecraft, which draws the button sprite before it.
        int color = field_22763 ? 0xFFFFFF : 0xA0A0A0;
        method_48589(context, class_310.method_1551().field_1772, color | (int) Math.ceil(field_22765 * 255.0F) << 24);
    }

    public void method_48589(class_332 context, class_327 textRenderer, int color) {
        int textX = method_46426() + (method_25368() - textRenderer.method_27525(getMessage())) / 2;
        context.drawText(textRenderer, getMessage(), textX, method_46427() + (method_25364() - 8) / 2, color);
    }

    @Override
    public void method_47399(class_6382 builder) {
        method_37021(builder);
    }
}
