/*
 * Message with an int64 id in field 1, a string name in field 2 and an int32 level in field 3.
 * mergeFrom decodes tags 8, 18 and 24 and skips the rest. The writer and the size calculation walk
 * the same three fields in the same order and touch only those whose presence flag is set.
 * getSerializedSize caches the total after its first call.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class NamedLevelMessage extends ProtoMessage {

    private boolean hasId;
    private long id = 0L;

    private boolean hasName;
    /**
     * The empty-string default keeps name non-null even when no field 2 was read.
     */
    private String name = "";

    private boolean hasLevel;
    private int level = 0;

    private int memoizedSerializedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    long nId = input.readInt64();
                    hasId = true;
                    id = nId;
                    break;
                // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2), the encoding
                // used for strings.
                case 18:
                    String nName = input.readString();
                    hasName = true;
                    name = nName;
                    break;
                // Tag 24 is field 3 as a varint; a later occurrence overwrites level.
                case 24:
                    int nLevel = input.readInt32();
                    hasLevel = true;
                    level = nLevel;
                    break;
                default:
                    if (!input.skipField(tag))
                        return this;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasId)
            output.writeInt64(1, id);
        if (hasName)
            output.writeString(2, name);
        if (hasLevel)
            output.writeInt32(3, level);
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSerializedSize < 0)
            computeSerializedSize();
        return this.memoizedSerializedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        if (hasId)
            i += ProtoWriter.computeInt64Size(1, id);
        if (hasName)
            i += ProtoWriter.computeStringSize(2, name);
        if (hasLevel)
            i += ProtoWriter.computeInt32Size(3, level);
        memoizedSerializedSize = i;
        return i;
    }

}
