package com.google.android.gms.internal.play_billing;

/** A protobuf-lite message. */
public interface o0O000O extends o0OoOoOo {
}
