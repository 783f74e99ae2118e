/*
 * Three setting categories, general, mining and combat, with no extra data or behavior.
 */
package com.valnenia.automining.SettingMenu.widgets.enums;

public enum SettingMode {
    general, mining, combat
}
