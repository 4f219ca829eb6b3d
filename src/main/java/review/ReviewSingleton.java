package review;

/**
 * Handed to ServiceConnectionManager, which keeps it and reads nothing from it.
 */
public final class ReviewSingleton {
}
