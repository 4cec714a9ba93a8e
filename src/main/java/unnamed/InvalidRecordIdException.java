/*
 * Checked RecordStoreException subtype that carries only a message.
 */
package unnamed;

public final class InvalidRecordIdException extends RecordStoreException {
  public InvalidRecordIdException(String message) {
    super(message);
  }
}
