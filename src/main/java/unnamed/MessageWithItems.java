/*
 * Combines an optional Metadata in field 1 with a repeated list of ParameterSet messages in field
 * 2. mergeFrom appends each field-2 element in arrival order, writeTo emits the header first and
 * then every item, and computeSerializedSize sums the same fields and stores the total for
 * getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageWithItems extends ProtoMessage
{
    private boolean hasHeader;
    public Metadata header = null;
    /**
     * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
     * add, because the empty list rejects additions.
     */
    public List<ParameterSet> items = Collections.emptyList();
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
                        hasHeader = true;
                        this.header = h;
                        continue;
                    }
                // Tag 18 is field 2, length-delimited (2 << 3 | 2). Each occurrence is one
                // element, so three such fields give a three-item list.
                case 18:
                    {
                        ParameterSet elem = new ParameterSet();
                        in.readMessage(elem);
                        if (items.isEmpty())
                            items = new ArrayList<>();
                        items.add(elem);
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

        for (ParameterSet elem : this.items)
            size += cst.b(2, elem);
        this.cachedSize = size;
        return size;
    }
}
