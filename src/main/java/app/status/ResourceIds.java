/*
 * Holds a single public integer constant with a fixed value.
 */
package app.status;

public final class ResourceIds {

  public static final int playServicesId = 2131689521;
}
