/*
 * Carries one optional nested Metadata in field 1. mergeFrom fills it from tagged input, writeTo
 * emits it only when hasHeader is set, and getSerializedSize reuses the length that
 * computeSerializedSize stores in cachedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ItemHolderSeven extends ProtoMessage
{
    private boolean hasHeader;
    public Metadata header = null;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInput in)
    {
        while (true)
        {
            final int tag = in.readTag();
            switch (tag)
            {
                // A zero tag ends parsing and returns the message as filled so far.
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated field 1 replaces the
                // previous header instead of merging into it.
                case 10:
                    {
                        Metadata h = new Metadata();
                        in.readMessage(h);
                        hasHeader = true;
                        this.header = h;
                        continue;
                    }
            }
            if (!in.skipField(tag))
                return this;
        }
    }

    @Override
    public final void writeTo(cst out)
    throws UnsupportedEncodingException, bxb
    {
        if (this.hasHeader)
            out.a(1, this.header);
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
        if (this.hasHeader)
            size += cst.b(1, this.header);
        this.cachedSize = size;
        return size;
    }
}
