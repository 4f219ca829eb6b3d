package support;

/**
 * Marks a client library subclass allowed by RestrictedInheritance.
 */
public @interface ClientLibrarySubclass {
}
