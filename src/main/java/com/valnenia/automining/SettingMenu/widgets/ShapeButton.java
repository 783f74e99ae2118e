/*
 * A CircleButton that cycles through Icon shapes. A left click moves to the next icon and a right
 * click to the previous one. Each click stores the icon in AutoMining.options and relabels the
 * button from the stored shape. Drawing paints the sprite background, then the label, then the
 * icon's cells as small squares near the button's right end.
 */
package com.valnenia.automining.SettingMenu.widgets;

import com.valnenia.automining.AutoMining;
import com.valnenia.automining.SettingMenu.widgets.enums.Icon;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_9848;

public class ShapeButton extends CircleButton {
    public Icon icon;

    public ShapeButton(int sizeX, int sizeY, Icon selectedShape) {
        // onPress is null because buttonClick is overridden and does not call it.
        super(sizeX, sizeY, class_2561.method_43471("automining.options.shape").method_10852(class_2561.method_43471("automining." + selectedShape)), null, DEFAULT_NARRATION);
        this.icon = selectedShape;
    }

    protected ShapeButton(Builder builder) {
        super(builder);

    }

    protected void method_48579(class_332 gui, int mouseX, int mouseY, float partialTick) {
        gui.method_52707(class_10799.field_56883, SPRITES.method_52729(this.field_22763, this.method_25367()), this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364(), class_9848.method_61317(this.field_22765));
        class_310 minecraft = class_310.method_1551();
        // field_22765 is scaled to 0–255 and placed in the top byte of the colour; e.g. 1.0 over
        // 0xFFFFFF gives 0xFFFFFFFF.
        this.method_48589(gui, minecraft.field_1772, this.getFGColor() | class_3532.method_15386(this.field_22765 * 255.0F) << 24);
        renderShape(gui);
    }


    public int getFGColor() {
        return this.field_22763 ? 0xFFFFFF : 0xA0A0A0;
    }

    /**
     * Finds the current icon's index by linear search and steps one forward, wrapping from the
     * last icon back to index 0. A null icon becomes Square.
     */
    public void nextIcon() {
        if (this.icon != null) {

            Icon[] icons = Icon.values();

            int i = 0;
            for (; i < icons.length; i++) {
                Icon icon = icons[i];
                if (icon == this.icon) {
                    break;
                }
            }
            i++;
            if (i >= icons.length) {
                i = 0;
            }
            this.icon = icons[i];
        } else {
            this.icon = Icon.Square;
        }
    }

    public Icon getIcon() {
        // A null icon is replaced with Square here, so drawing never sees null.
        if (icon == null) {
            icon = Icon.Square;
        }
        return icon;
    }

    private void renderShape(class_332 gui) {
        Icon icon = getIcon();
        for (int i = 0; i < icon.getPos().length; i++) {
            int value = icon.getPos()[i];
            // Each cell number n maps to column n / 3 and row n % 3; e.g. 5 gives column 1 and row
            // 2, drawn at grid offsets 4 and 6.
            int x = value / 3;
            int y = value % 3;
            renderSquare(gui, 2 + 2 * x, 2 + 2 * y);
        }
    }


    private void renderSquare(class_332 gui, int x, int y) {
        int i = getFGColor();
        int color = i | class_3532.method_15386(this.field_22765 * 255.0F) << 24;
        // Offsets are tenths of field_22759, measured back from the right edge. With field_22759 =
        // 20, an x of 4 lands 32 pixels left of the right edge, and each square is 4 pixels (a
        // fifth of field_22759) wide.
        gui.method_49601(this.method_46426() + this.method_25368() + (x - 20) * this.field_22759 / 10, this.method_46427() + y * this.field_22759 / 10, this.field_22759 / 5, this.field_22759 / 5, color);
    }

    /**
     * Picks row 0 when field_22763 is false, 2 when method_25367 is true and 1 otherwise, giving
     * 46, 66 or 86.
     */
    private int getTextureY() {
        int i = 1;
        if (!this.field_22763) {
            i = 0;
        } else if (this.method_25367()) {
            i = 2;
        }

        return 46 + i * 20;
    }

    @Override
    public void buttonClick(boolean isRightclick) {
        // A right click goes back one icon and a left click goes forward, using Icon's own
        // previous and next.
        if (isRightclick) {
            this.icon = this.icon.previous();
        }else {
            this.icon= this.icon.next();
        }

        AutoMining.options.setShape(this.icon);
        // The label is rebuilt from the shape read back from the options, not from this.icon
        // directly.
        this.method_25355(class_2561.method_43471("automining.options.shape").method_10852(class_2561.method_43471("automining." + AutoMining.options.getShape())));
    }
}
