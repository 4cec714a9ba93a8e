/*
 * Wraps a single optional 64-bit integer in field 1. setValue stores it and raises hasValue, which
 * decides whether writeTo emits it and computeSerializedSize counts it; the count is cached for
 * getSerializedSize.
 */
package unnamed;

public final class LongValue extends ProtoMessage
{
    private boolean hasValue;
    private long value = 0L;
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
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Other nonzero tags go to
                // skipField, and a false result ends parsing.
                case 8:
                    this.setValue(in.readInt64());
                    continue;
            }
            if (!in.skipField(tag))
                return this;
        }
    }

    public final LongValue setValue(long value)
    {
        this.hasValue = true;
        this.value = value;
        return this;
    }

    @Override
    public final void writeTo(cst out) throws bxb
    {
        if (this.hasValue)
            out.a(1, this.value);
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
        if (this.hasValue)
            size += cst.b(1, this.value);
        this.cachedSize = size;
        return size;
    }
}
