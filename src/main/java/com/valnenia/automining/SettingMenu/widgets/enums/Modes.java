/*
 * Three modes whose toString returns a display label instead of the constant name, so simple
 * prints "Simple mode(no cheats)".
 */
package com.valnenia.automining.SettingMenu.widgets.enums;

public enum Modes {
    simple("Simple mode(no cheats)"), normal("Advanced mode"), cheat("Cheat Mode");
    final String text;

    Modes(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
