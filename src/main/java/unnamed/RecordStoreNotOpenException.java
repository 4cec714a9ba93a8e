/*
 * Checked RecordStoreException subtype that carries only a message.
 */
package unnamed;

public final class RecordStoreNotOpenException extends RecordStoreException {

    public RecordStoreNotOpenException(String message) {
        super(message);
    }

}
