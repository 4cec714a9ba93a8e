/* A protobuf message did not fit the space computed for it. */
package unnamed;

public class ProtoWriteException extends ProtoException {
    public ProtoWriteException(String message) {
        super(message);
    }
}
