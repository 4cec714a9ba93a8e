/*
 * Holds two optional 64-bit integers in fields 1 and 2, each with a presence flag. mergeFrom
 * routes varint tags to the setters, writeTo and computeSerializedSize handle only flagged fields
 * in field order, and getSerializedSize caches the result.
 */
package unnamed;

public final class LongPairTwo extends ProtoMessage
{
    private boolean hasFirst;
    private long first = 0L;

    private boolean hasSecond;
    private long second = 0L;
    /**
     * Stays -1 until computeSerializedSize runs. Once it is non-negative, getSerializedSize
     * returns it unchanged, even after later setter calls.
     */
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
                // Tags 8 and 16 are fields 1 and 2 with varint wire type 0 (field << 3). A
                // repeated tag overwrites the earlier value.
                case 8:
                    this.setFirst(in.readInt64());
                    continue;
                case 16:
                    this.setSecond(in.readInt64());
                    continue;
            }
            if (!in.skipField(tag))
                return this;
        }
    }

    /**
     * Marks the field present even for 0, so a zero value is still serialized.
     */
    public final LongPairTwo setFirst(long value)
    {
        this.hasFirst = true;
        this.first = value;
        return this;
    }

    public final LongPairTwo setSecond(long value)
    {
        this.hasSecond = true;
        this.second = value;
        return this;
    }

    @Override
    public final void writeTo(cst out) throws bxb
    {
        if (this.hasFirst)
            out.a(1, this.first);
        if (this.hasSecond)
            out.a(2, this.second);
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
        if (this.hasFirst)
            size += cst.b(1, this.first);
        if (this.hasSecond)
            size += cst.b(2, this.second);
        this.cachedSize = size;
        return size;
    }
}
