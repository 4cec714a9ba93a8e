/* Malformed protobuf input. */
package unnamed;

public class InvalidProtocolBufferException extends ProtoException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
