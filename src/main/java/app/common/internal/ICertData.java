package app.common.internal;

import android.os.IInterface;

import dynamic.ObjectWrapper;

/**
 * Binder interface that exposes a version number and wrapped certificate data.
 */
public interface ICertData extends IInterface {
    int getVersion();

    ObjectWrapper getCertData();
}
