/*
 * Five icon shapes, each holding a set of cell indexes from 0 to 8. next and previous step through
 * the declared order and wrap around at both ends.
 */
package com.valnenia.automining.SettingMenu.widgets.enums;

public enum Icon {
    Square(0,1,2,3,4,5,6,7,8),
    Cross(1,3,4,5,7),
    Circle(1,3,5,7),
    Vline(3,4,5),
    Hline(1,4,7);


    private final int[] pos;
    private static final Icon[] vals = values();

    Icon(int... pos) {
        this.pos = pos;
    }

    public int[] getPos() {
        return pos;
    }

    public Icon next() {
        return vals[(this.ordinal() + 1) % vals.length];
    }

    public Icon previous() {
        // floorMod keeps the index non-negative, so calling previous on Square gives Hline.
        return vals[Math.floorMod(this.ordinal() -1, vals.length)];
    }
}
