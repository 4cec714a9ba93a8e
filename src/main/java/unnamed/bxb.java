/* Malformed protobuf input, under its obfuscated name. */
package unnamed;

public class bxb extends InvalidProtocolBufferException {
    public bxb(String message) {
        super(message);
    }
}
