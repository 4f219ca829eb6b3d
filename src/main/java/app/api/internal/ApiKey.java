/*
 * Identifies an API client by its Api, its options and a name, so it can serve as a map or set
 * key. Equality and the hash both use these same three values. The hash is computed once at
 * construction, and since every field is final it stays consistent with equals.
 */
package app.api.internal;

import common.api.Api;

import app.common.internal.ObjectHelper;

public final class ApiKey<O extends Api.ApiOptions> {
    private final Api api;
    private final Api.ApiOptions options;
    private final String name;
    private final int hash;

    private ApiKey(Api api, Api.ApiOptions options, String name) {
        this.api = api;
        this.options = options;
        this.name = name;
        this.hash = ObjectHelper.hash(this.api, this.options, this.name);
    }

    /**
     * The generic type only ties the options to the Api's option type at creation; it plays no
     * part in equality.
     */
    public static <O extends Api.ApiOptions> ApiKey<O> create(Api<O> api, O options, String name) {
        return new ApiKey<O>(api, options, name);
    }

    public final String getApiName() {
        return this.api.getName();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey that = (ApiKey) other;
        return ObjectHelper.equal(this.api, that.api)
                && ObjectHelper.equal(this.options, that.options)
                && ObjectHelper.equal(this.name, that.name);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
