/*
 * Holds an optional Metadata header in field 1 plus two repeated ParameterSet lists in fields 2
 * and 3. mergeFrom appends each element to the list that matches its tag. writeTo and
 * computeSerializedSize visit the header, items and extras in that order, and getSerializedSize
 * reuses the stored total. parseFrom builds a fresh instance from bytes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TwoListMessage extends ProtoMessage
{
    private boolean hasHeader;
    private Metadata header = null;
    /**
     * Both lists begin as the immutable empty list and become ArrayLists when their first element
     * arrives, so the empty list is never added to.
     */
    private List<ParameterSet> items = Collections.emptyList();
    private List<ParameterSet> extras = Collections.emptyList();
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
                case 10:
                    {
                        Metadata h = new Metadata();
                        in.readMessage(h);
                        this.hasHeader = true;
                        this.header = h;
                        continue;
                    }
                // Tag 18 is field 2 and tag 26 is field 3, both with wire type 2 (for example, 3
                // << 3 | 2 = 26). Elements keep their arrival order.
                case 18:
                    {
                        ParameterSet elem = new ParameterSet();
                        in.readMessage(elem);
                        if (items.isEmpty())
                            items = new ArrayList<>();
                        items.add(elem);
                        continue;
                    }
                case 26:
                    {
                        ParameterSet elem = new ParameterSet();
                        in.readMessage(elem);
                        if (extras.isEmpty())
                            extras = new ArrayList<>();
                        extras.add(elem);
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
        for (ParameterSet elem : this.items)
            out.a(2, elem);
        for (ParameterSet elem : this.extras)
            out.a(3, elem);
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
        // An empty message yields 0. The fields counted here must match those writeTo emits, or
        // the cached size disagrees with the bytes written.
        int size = 0;
        if (this.hasHeader)
            size += cst.b(1, this.header);
        for (ParameterSet elem : this.items)
            size += cst.b(2, elem);
        for (ParameterSet elem : this.extras)
            size += cst.b(3, elem);
        this.cachedSize = size;
        return size;
    }

    public static TwoListMessage parseFrom(byte[] data)
    {
        final TwoListMessage message = new TwoListMessage();
        // Null data throws NullPointerException at data.length.
        return (TwoListMessage) message.mergeFrom(data, data.length);
    }
}
