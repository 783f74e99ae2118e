/*
 * Four directions that next and previous cycle through in declared order. Adding vals.length
 * before the modulus makes previous on forward give right.
 */
package com.valnenia.automining.SettingMenu.widgets.enums;

public enum KeyInput {
    forward, backward, left, right;
    private static final KeyInput[] vals = values();

    public KeyInput next(){
        return vals[(this.ordinal() +1)%vals.length];
    }
    public KeyInput previous(){
        return vals[(this.ordinal() -1+vals.length)%vals.length];
    }

}
