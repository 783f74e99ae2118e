package com.valnenia.automining.SettingMenu;

public enum SaveMiningModes {

    OFF,SINGLE,CONTINUOUSLY;

    private static final SaveMiningModes[] vals = values();
    public SaveMiningModes next() {
        // Wraps around: CONTINUOUSLY.next() is OFF and OFF.previous() is CONTINUOUSLY.
        return vals[(this.ordinal() + 1) % vals.length];
    }
    public SaveMiningModes previous() {
        return vals[(this.ordinal() -1 + vals.length) % vals.length];
    }
}
