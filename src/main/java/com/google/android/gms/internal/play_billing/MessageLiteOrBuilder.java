/*
 * Lets messages and builders alike hand out their type's default instance.
 */
package com.google.android.gms.internal.play_billing;

public interface MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();
}
