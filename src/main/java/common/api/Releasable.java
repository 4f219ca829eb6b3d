package common.api;

/** Represents a resource that can be released. */
public interface Releasable {
  /**
   * Releases this resource.
   */
  void release();
}
