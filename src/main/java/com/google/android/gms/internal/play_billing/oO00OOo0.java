package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IInterface;

public interface oO00OOo0 extends IInterface {
    void OooO0Oo(Bundle bundle);
}
