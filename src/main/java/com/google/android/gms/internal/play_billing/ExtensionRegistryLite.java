package com.google.android.gms.internal.play_billing;

/** Extensions known while parsing. */
public class ExtensionRegistryLite {
}
