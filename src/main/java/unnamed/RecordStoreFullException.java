/*
 * Checked RecordStoreException subtype that carries only a message.
 */
package unnamed;

public final class RecordStoreFullException extends RecordStoreException {
  public RecordStoreFullException(String message) {
    super(message);
  }
}
