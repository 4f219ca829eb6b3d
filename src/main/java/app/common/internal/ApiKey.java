/*
 * Options value carrying an optional API name, which toBundle writes under the key "api"; equality
 * and hashing depend on that name alone.
 */
package app.common.internal;

import android.os.Bundle;

import common.api.Api;

public class ApiKey implements Api.ApiOptions {
    private final String apiName;

    ApiKey(String apiName, EmptyMarker unused) {
        this.apiName = apiName;
    }

    public static Builder builder() {
        return new Builder(null);
    }

    /**
     * Shared instance that ClientFactory.create passes when no options are given.
     */
    public static final ApiKey DEFAULT_KEY = builder().build();

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.apiName;
        // A null name leaves the Bundle empty rather than storing a null entry.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        // Two keys whose names are both null compare equal, and hashCode agrees because both hash
        // the same single value.
        return ObjectHelper.equal(this.apiName, ((ApiKey) obj).apiName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ObjectHelper.hash(this.apiName);
    }

    public static class Builder {
        private String apiName;
        Builder(NoOptions options) {
        }

        public ApiKey build() {
            return new ApiKey(this.apiName, null);
        }
    }
}
