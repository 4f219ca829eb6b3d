package common.api;

/**
 * Parameter type of the package-private constructor of {@link Api.ApiOptions.NoOptions}.
 */
public final class Placeholder {

}
