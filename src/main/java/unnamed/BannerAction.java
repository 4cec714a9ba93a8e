/*
 * Holds a label and a url as protobuf string fields 1 and 2, and moves them to and from the wire
 * format. mergeFrom fills each field together with its has flag from a ProtoInput. writeTo emits
 * only the fields whose flag is set. computeSerializedSize sums those same fields, so the cached
 * size matches what writeTo writes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class BannerAction extends ProtoMessage {
    private boolean hasLabel;
    private boolean hasUrl;
    /**
     * Cached byte size; -1 means not yet computed, and getSerializedSize fills it on the first
     * call.
     */
    private int memoizedSize;
    public String  label       = "";
    public String  url         = "";
    
    public BannerAction() {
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
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form used
                // for strings; tag 18 below is field 2 in the same form.
                case 10: {
                    final String label = input.readString();
                    this.hasLabel = true;
                    this.label = label;
                    continue;
                }
                case 18: {
                    final String url = input.readString();
                    this.hasUrl = true;
                    this.url = url;
                    continue;
                }
            }
        }
    }
    
    @Override public final void writeTo(final ProtoOutput codedOutputStream) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasLabel) {
            codedOutputStream.writeString(1, this.label);
        }
        if (this.hasUrl) {
            codedOutputStream.writeString(2, this.url);
        }
    }
    
    @Override public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    @Override public final int computeSerializedSize() {
        int computeStringSize = 0;
        if (this.hasLabel) {
            computeStringSize = (0 + ProtoOutput.computeStringSize(1, this.label));
        }
        if (this.hasUrl) {
            computeStringSize += ProtoOutput.computeStringSize(2, this.url);
        }
        return this.memoizedSize = computeStringSize;
    }
}
