/*
 * Memoizes availability result codes per minimum APK version in a SparseIntArray and asks
 * PlayServicesAvailability only on a miss. resolveCode is the entry point, and clear empties the
 * memo so later calls query again.
 */
package app.common.internal;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import app.status.PlayServicesAvailability;
import common.api.Api;

public final class AvailabilityCache {
    private final SparseIntArray cache = new SparseIntArray();
    private PlayServicesAvailability resolver;

    public AvailabilityCache(PlayServicesAvailability availability) {
        Preconditions.checkNotNull(availability);

        this.resolver = availability;
    }

    public final int getCachedCode(Context context, int apkVersion) {
        // -1 marks a version with no stored code; the context argument is not used.
        return cache.get(apkVersion, -1);
    }

    @ResultIgnorabilityUnspecified
    public final int resolveCode(Context context, Api.Client client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int result = 0;

        // A client without dynamic lookup counts as available (0), and nothing is cached for it.
        if (!client.supportsDynamicLookup()) {
            return 0;
        } else {
            int apkVersion = client.getMinApkVersion();
            int cached = getCachedCode(context, apkVersion);

            if (cached == -1) {
                // A cached success (0) for a higher version also satisfies this one.
                int i = 0;
                while (true) {
                    if (i >= cache.size()) {
                        result = -1;
                        break;
                    }
                    int key = cache.keyAt(i);
                    // Example: the cache holds {30: 0} and the request is for version 20. Key 30
                    // is higher and holds 0, so the result stays 0, 20 is stored as 0, and the
                    // resolver is never called.
                    if (key > apkVersion && cache.get(key) == 0) {
                        break;
                    }
                    i++;
                }

                if (result == -1) {
                    result = resolver.getAvailabilityCode(context, apkVersion);
                }

                // Both a borrowed success and a freshly resolved code are stored, so the next call
                // for this version is a direct hit.
                cache.put(apkVersion, result);
            } else {
                result = cached;
            }

            return result;
        }
    }

    public final void clear() {
        cache.clear();
    }
}
