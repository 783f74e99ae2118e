// Stand-in for Minecraft's TextRenderer (client/font/TextRenderer).
package net.minecraft;

public class class_327 {
    private static final int CHARACTER_WIDTH = 6;

    /**
     * Each character counts six pixels; Minecraft measures each glyph.
     */
    public int method_1727(String text) {
        return text.length() * CHARACTER_WIDTH;
    }

    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }

    public class_5348 method_1714(class_5348 text, int width) {
        String string = text.getString();
        String trimmed = string.substring(0, Math.max(0, Math.min(string.length(), width / CHARACTER_WIDTH)));
        return () -> trimmed;
    }
}
