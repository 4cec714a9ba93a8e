/*
 * OneofMessage variant 2 value (new VariantMessage(0)). No code reads or sets its fields, so it
 * carries none: parsing skips every field and it writes nothing.
 */
package unnamed;

public final class VariantMessage extends ProtoMessage {
    /** kind picks one of the message types merged under this name; none has a field read. */
    public VariantMessage(int kind) {
    }
}
