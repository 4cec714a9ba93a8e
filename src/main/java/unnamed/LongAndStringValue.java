/*
 * Holds an optional 64-bit field 1 and an optional string field 2, each paired with a has-flag
 * that its setter raises. writeTo and computeSerializedSize emit or count only flagged fields, and
 * getSerializedSize caches that count in cachedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class LongAndStringValue extends ProtoMessage
{
    private boolean hasTimestamp;
    private long timestamp = 0L;

    private boolean hasLabel;
    private String label = "";
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInput in)
    {
        while (true)
        {
            final int tag = in.readTag();
            switch (tag)
            {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 18 is field 2
                // length-delimited (2 << 3 | 2). Any other nonzero tag goes to skipField.
                case 8:
                    this.setTimestamp(in.readInt64());
                    continue;
                case 18:
                    this.setLabel(in.readString());
                    continue;
            }
            if (!in.skipField(tag))
                return this;
        }
    }

    /**
     * Setting a field marks it present even for 0 or an empty string, so it is still written. A
     * size already stored in cachedSize is left as it is.
     */
    public final LongAndStringValue setTimestamp(long value)
    {
        this.hasTimestamp = true;
        this.timestamp = value;
        return this;
    }

    public final LongAndStringValue setLabel(String value)
    {
        this.hasLabel = true;
        this.label = value;
        return this;
    }

    @Override
    public final void writeTo(cst out)
    throws UnsupportedEncodingException, bxb
    {
        if (this.hasTimestamp)
            out.a(1, this.timestamp);
        if (this.hasLabel)
            out.a(2, this.label);
    }

    @Override
    public final int getSerializedSize()
    {
        if (this.cachedSize < 0)
            this.computeSerializedSize();
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize()
    {
        int size = 0;
        if (this.hasTimestamp)
            size += cst.b(1, this.timestamp);
        if (this.hasLabel)
            size += cst.b(2, this.label);
        this.cachedSize = size;
        return size;
    }
}
