/*
 * Base checked exception for record store failures, with an optional cause.
 */
package unnamed;

public class RecordStoreException extends Exception {
  public RecordStoreException(String message) {
    super(message);
  }

  public RecordStoreException(String message, Throwable cause) {
    super(message, cause);
  }
}
