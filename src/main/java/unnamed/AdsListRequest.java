/*
 * Holds a name and a description as string fields 1 and 2. mergeFrom stores field 1 through
 * setName and field 2 directly, and either way the value and its has flag are set together.
 * writeTo and computeSerializedSize include only flagged fields, in field order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class AdsListRequest extends ProtoMessage {
    private boolean hasDescription;
    private boolean hasName;
    private int     memoizedSize;
    private String  description;
    private String  name;
    
    /**
     * Both strings start empty rather than null, so an unset field still reads as "".
     */
    public AdsListRequest() {
        this.name = "";
        this.description = "";
        this.memoizedSize = -1;
    }
    
    @Override public final ProtoMessage mergeFrom(final ProtoInput input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (wire type 2); a
                // repeated tag overwrites the earlier value.
                case 10: {
                    this.setName(input.readString());
                    continue;
                }
                case 18: {
                    final String description = input.readString();
                    this.hasDescription = true;
                    this.description = description;
                    continue;
                }
            }
        }
    }
    
    /**
     * The only public way to set the name; it marks field 1 present and returns this for chaining.
     */
    public final AdsListRequest setName(final String name) {
        this.hasName = true;
        this.name = name;
        return this;
    }
    
    @Override public final void writeTo(final ProtoOutput codedOutputStream) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasName) {
            codedOutputStream.writeString(1, this.name);
        }
        if (this.hasDescription) {
            codedOutputStream.writeString(2, this.description);
        }
    }
    
    @Override public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    /**
     * Sums the same two fields writeTo emits and stores the total in memoizedSize.
     */
    @Override public final int computeSerializedSize() {
        int computeStringSize = 0;
        if (this.hasName) {
            computeStringSize = (0 + ProtoOutput.computeStringSize(1, this.name));
        }
        if (this.hasDescription) {
            computeStringSize += ProtoOutput.computeStringSize(2, this.description);
        }
        return this.memoizedSize = computeStringSize;
    }
}
