/*
 * Five mining progress states, each carrying two flags read through getters: keepWalking and
 * willBeMined. Only OUT_OF_RANGE sets both to true.
 */
package com.valnenia.automining.SettingMenu.widgets.enums;

public enum DestroyState {
    UNSET(false, true), STARTED(false, true), FINISHED(true, false), NO_TARGET(true, false), OUT_OF_RANGE(true, true);
    final boolean keepWalking;
    final boolean willBeMined;

    DestroyState(boolean keepWalking, boolean willBeMined) {
        this.keepWalking = keepWalking;
        this.willBeMined = willBeMined;
    }

    public boolean isKeepWalking() {
        return keepWalking;
    }

    public boolean isWillBeMined() {
        return willBeMined;
    }
}
