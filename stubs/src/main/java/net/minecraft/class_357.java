// Stand-in for Minecraft's SliderWidget (client/gui/widget/SliderWidget).
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 text, double value) {
        super(x, y, width, height, text);
        this.field_22753 = value;
    }

    protected abstract void method_25344();

    protected abstract void method_25346();

    @Override
    public void onClick(double mouseX, double mouseY) {
        // Maps the full width to 0 to 1; Minecraft leaves a 4-pixel margin each side and applies
        // only on change.
        field_22753 = Math.max(0.0, Math.min(1.0, (mouseX - method_46426()) / method_25368()));
        method_25344();
        method_25346();
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int color = (field_22763 ? 0xFFFFFF : 0xA0A0A0) | (int) Math.ceil(field_22765 * 255.0F) << 24;
        context.method_27534(class_310.method_1551().field_1772, getMessage(), method_46426() + method_25368() / 2, method_46427() + (method_25364() - 8) / 2, color);
    }

    @Override
    public void method_47399(class_6382 builder) {
        method_37021(builder);
    }
}
