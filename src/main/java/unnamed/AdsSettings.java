/*
 * Holds a single boolean, enabled, as protobuf field 1. mergeFrom reads it and sets hasValue, and
 * writeTo and computeSerializedSize include it only when hasValue is set.
 */
package unnamed;

public final class AdsSettings extends ProtoMessage {
    private boolean hasValue;
    private boolean enabled;
    private int     memoizedSize;
    
    public AdsSettings() {
        this.enabled = false;
        this.memoizedSize = -1;
    }
    
    @Override public final ProtoMessage mergeFrom(final ProtoInput input) {
        while (true) {
            final int readTag = input.readTag();
            switch (readTag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!input.skipField(readTag)) {
                        return this;
                    }
                    continue;
                }
                // Tag 8 is field 1 encoded as a varint (1 << 3 | 0), the form used for bools.
                case 8: {
                    final boolean enabled = input.readBool();
                    this.hasValue = true;
                    this.enabled = enabled;
                    continue;
                }
            }
        }
    }
    
    @Override public final void writeTo(final ProtoOutput codedOutputStream) throws ProtoWriteException {
        if (this.hasValue) {
            codedOutputStream.writeBool(1, this.enabled);
        }
    }
    
    @Override public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    @Override public final int computeSerializedSize() {
        int computeBoolSize = 0;
        if (this.hasValue) {
            // A flagged bool costs what computeBoolSize(1) gives for field 1 plus one value byte;
            // when unset, the message is 0 bytes.
            computeBoolSize = (0 + ProtoOutput.computeBoolSize(1) + 1);
        }
        return this.memoizedSize = computeBoolSize;
    }
}
