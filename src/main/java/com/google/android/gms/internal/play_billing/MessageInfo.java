package com.google.android.gms.internal.play_billing;

/** A message's info: syntax, default instance, message-set wire format. */
interface MessageInfo {
    int getSyntax();

    MessageLite getDefaultInstance();

    boolean isMessageSetWireFormat();
}
