package com.google.android.gms.internal.play_billing;

class oO00o00O {
}
