package support;

/**
 * Marks a testing fake allowed by RestrictedInheritance.
 */
public @interface TestingFake {
}
