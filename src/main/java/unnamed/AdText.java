/*
 * Wraps one string, value, as protobuf field 1. mergeFrom reads it and sets hasValue, and writeTo
 * and computeSerializedSize include it only when hasValue is set, so the default empty value never
 * reaches the output.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class AdText extends ProtoMessage {
    private boolean hasValue;
    private int memoizedSize;
    private String  value = "";
    
    public AdText() {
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
                    // An unknown tag is skipped; if skipField reports it cannot skip, parsing
                    // stops and returns what was read so far.
                    if (!input.skipField(readTag)) {
                        return this;
                    }
                    continue;
                }
                case 10: {
                    final String value = input.readString();
                    this.hasValue = true;
                    this.value = value;
                    continue;
                }
            }
        }
    }
    
    @Override public final void writeTo(final ProtoOutput codedOutputStream) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasValue) {
            codedOutputStream.writeString(1, this.value);
        }
    }
    
    @Override public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    /**
     * Always recomputes and overwrites memoizedSize; a message with nothing set is 0 bytes.
     */
    @Override public final int computeSerializedSize() {
        int computeStringSize = 0;
        if (this.hasValue) {
            computeStringSize = (0 + ProtoOutput.computeStringSize(1, this.value));
        }
        return this.memoizedSize = computeStringSize;
    }
}
