/*
 * A confirmation screen for cheat mode. Its setup adds two 200-wide buttons side by side at five
 * sixths of field_22790. The first sets AutoMining.options to Modes.cheat and then opens a new
 * SettingScreen, while the second only opens SettingScreen. Each render call draws the title at
 * three times size, split into word-wrapped lines when the scaled title would be wider than
 * field_22789 minus 100.
 */
package com.valnenia.automining.SettingMenu.cheatMode;

import com.valnenia.automining.AutoMining;
import com.valnenia.automining.SettingMenu.SettingScreen;
import com.valnenia.automining.SettingMenu.widgets.enums.Modes;

import java.util.LinkedList;

import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_4264;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_5250;
import net.minecraft.class_5348;
import net.minecraft.class_5481;

import org.joml.Matrix3x2fStack;

public class CheatModeWarning extends class_437 {
    class_310 mc;

    public CheatModeWarning() {
        super(class_2561.method_43471("automining.cheating_warn"));
        mc = class_310.method_1551();
    }

    protected void method_25426() {
        super.method_25426();

        int widgetWidth = 200;
        // The first button ends 12 pixels left of centre: with field_22789 = 640, xPos = 320 - 212
        // = 108, so the button spans 108 to 308.
        int xPos = this.field_22789 / 2 - (widgetWidth + 12);
        // The mode is written to the shared options before the settings screen is opened again.
        class_4264 button = class_4185.method_46430(class_5244.field_24338, (pressedButton) -> {
            AutoMining.options.setMode(Modes.cheat);
            mc.method_1507(new SettingScreen());
        }).method_46437(widgetWidth, 20).method_46433(xPos, field_22790 * 5 / 6).method_46431();
        this.method_37063(button);

        // The second button starts 12 pixels right of centre, so the two buttons sit 24 pixels
        // apart, mirrored about the middle.
        xPos = this.field_22789 / 2 + 12;
        // This path leaves the mode as it was and just reopens SettingScreen.
        button = class_4185.method_46430(class_5244.field_24335, (pressedButton) -> {
            mc.method_1507(new SettingScreen());
        }).method_46437(widgetWidth, 20).method_46433(xPos, field_22790 * 5 / 6).method_46431();
        this.method_37063(button);
    }

    /**
     * Magnification applied to the stack for the title. It is also used to test line widths and to
     * divide positions back into scaled space.
     */
    float scale = 3;

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        // Wrap limit in unscaled screen pixels, leaving a 50-pixel margin on each side.
        int textWidth = this.field_22789 - 100;
        // Unscaled width of the title, which is multiplied by scale before the comparison below.
        int titleWidth = this.field_22793.method_27525(field_22785);
        int centerX = this.field_22789 / 2;
        {

            Matrix3x2fStack stack = guiGraphics.method_51448();
            // Pushed before scaling and popped after drawing, so the magnification only affects
            // the title.
            stack.pushMatrix();
            stack.scale(scale);
            {
                // Word-wrap the title into lines that fit the scaled width
                LinkedList<class_5250> title = new LinkedList<>();
                StringBuilder text = new StringBuilder();
                // A title that fits at scale is drawn as one line; otherwise it is split into lines
                // that each fit when scaled.
                if (titleWidth * scale > textWidth) {
                    String titleText = field_22785.getString();
                    String[] words = titleText.split(" ");
                    for (String word : words) {
                        // A line breaks when it plus the next word would exceed textWidth once
                        // scaled; e.g. with textWidth 540 and scale 3, any line over 180 unscaled
                        // pixels breaks. If the first word alone is too wide, an empty line is
                        // added before it.
                        if (this.field_22793.method_1727(text + word) * scale > textWidth) {
                            title.add(class_2561.method_43470(text.toString()));
                            text = new StringBuilder(word);
                            text.append(" ");
                        } else {
                            text.append(word);
                            text.append(" ");
                        }
                    }
                    // Adds the last partial line. Every line built here keeps a trailing space.
                    if (!text.isEmpty()) {
                        title.add(class_2561.method_43470(text.toString()));
                    }
                } else {
                    title.add(class_2561.method_43470(field_22785.getString()));
                }
                int line = 0;
                for (class_5250 subtitle : title) {
                    // Line positions in screen pixels start at a sixth of field_22790 and step 12
                    // times scale (36) per line; e.g. height 480 gives 80, 116, 152.
                    int lineY = Math.round(field_22790 / 6.0F + (12 * line) * scale);
                    // Positions are divided by scale because the stack magnifies them again:
                    // centre 320 becomes 107 and y 80 becomes 27, which land at 321 and 81.
                    guiGraphics.method_27534(this.field_22793, subtitle, Math.round(centerX / scale), Math.round(lineY / scale), 0xFFFFFFFF);
                    line++;
                }
            }
            stack.popMatrix();
        }

    }


    /**
     * Trims component to maxWidth minus the width of class_5244.field_39678, then appends that
     * component, so the result plus its suffix fits maxWidth.
     */
    private class_5481 clipText(class_2561 component, int maxWidth) {
        class_327 font = this.field_22793;
        class_5348 formattedText = font.method_1714(component, maxWidth - font.method_27525(class_5244.field_39678));
        return class_2477.method_10517().method_30934(class_5348.method_29433(new class_5348[]{formattedText, class_5244.field_39678}));
    }
}
