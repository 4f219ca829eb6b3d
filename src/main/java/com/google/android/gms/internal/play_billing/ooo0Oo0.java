package com.google.android.gms.internal.play_billing;

/** Holds the verifier of the enum the messages' int fields take. */
final class ooo0Oo0 {
    static final EnumVerifier VERIFIER = oO000O0.INSTANCE;
}
