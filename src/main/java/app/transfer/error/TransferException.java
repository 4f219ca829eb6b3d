/*
 * Declares a checked IOException subtype whose only constructor takes no arguments.
 */
package app.transfer.error;

import java.io.IOException;

public final class TransferException extends IOException {
  public TransferException() {}
}
