/*
 * Error of the project's protobuf runtime (unchecked: the message classes read and write without
 * declaring it). InvalidProtocolBufferException and bxb (malformed input) and ProtoWriteException
 * (output overflow) are its kinds.
 */
package unnamed;

public class ProtoException extends RuntimeException {
    public ProtoException(String message) {
        super(message);
    }
}
