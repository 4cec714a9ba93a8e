/*
 * Carries a status enum, an enabled flag and a message as protobuf fields 1, 2 and 3. mergeFrom
 * fills them from a ProtoInput and sets a has flag for each field it reads. writeTo and
 * computeSerializedSize walk the same three flags in the same field order, so the size figure
 * matches the bytes written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class AdStatusResult extends ProtoMessage {
    private boolean   hasEnabled;
    private boolean   hasMessage;
    private boolean   hasStatus;
    private boolean   enabled;
    private int       memoizedSize;
    private String    message;
    private AdsStatus status;
    
    public AdStatusResult() {
        this.enabled = false;
        this.message = "";
        this.memoizedSize = -1;
    }
    
    @Override public final ProtoMessage mergeFrom(final ProtoInput input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 8 is field 1 as a varint. AdsStatus.forNumber returns null for numbers it
                // does not know, for example 0 or 5, and the value is then dropped: hasStatus
                // stays unset and status keeps its previous value.
                case 8: {
                    final AdsStatus forNumber = AdsStatus.forNumber(input.readEnum());
                    if (forNumber != null) {
                        if (forNumber == null) {
                            throw new NullPointerException();
                        }
                        this.hasStatus = true;
                        this.status = forNumber;
                        continue;
                    }
                    continue;
                }
                // Tag 16 is field 2 as a varint, read as a boolean.
                case 16: {
                    final boolean enabled = input.readBool();
                    this.hasEnabled = true;
                    this.enabled = enabled;
                    continue;
                }
                case 26: {
                    final String message = input.readString();
                    this.hasMessage = true;
                    this.message = message;
                    continue;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }
    
    @Override public final void writeTo(final ProtoOutput codedOutputStream) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasStatus) {
            // status is non-null whenever hasStatus is set, because mergeFrom sets both together.
            codedOutputStream.writeEnum(1, this.status.getNumber());
        }
        if (this.hasEnabled) {
            codedOutputStream.writeBool(2, this.enabled);
        }
        if (this.hasMessage) {
            codedOutputStream.writeString(3, this.message);
        }
    }
    
    @Override public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    @Override public final int computeSerializedSize() {
        int computeEnumSize = 0;
        if (this.hasStatus) {
            computeEnumSize = (0 + ProtoOutput.computeEnumSize(1, this.status.getNumber()));
        }
        if (this.hasEnabled) {
            // computeBoolSize takes only the field number, because a bool's varint value is one
            // byte whatever it holds; the + 1 counts that value byte alongside what
            // computeBoolSize returns for field 2.
            computeEnumSize += ProtoOutput.computeBoolSize(2) + 1;
        }
        if (this.hasMessage) {
            computeEnumSize += ProtoOutput.computeStringSize(3, this.message);
        }
        return this.memoizedSize = computeEnumSize;
    }
}
