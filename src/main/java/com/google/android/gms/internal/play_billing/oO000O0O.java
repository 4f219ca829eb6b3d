package com.google.android.gms.internal.play_billing;

/** An enum whose numbers are its ordinals; its constants are not in the tree, so every number from 0 is taken. */
final class oO000O0O {
    /** The ordinal + 1, or 0 for no value. */
    static int forNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
