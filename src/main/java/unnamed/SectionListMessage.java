/*
 * Parses and writes a message made of an optional ParameterDescriptor header in field 1 and three
 * repeated ParameterDescriptor lists in fields 2, 3 and 4. mergeFrom dispatches each
 * length-delimited tag to the matching field and appends list elements in arrival order. writeTo
 * and computeSerializedSize walk the same fields in the same order, and the total is cached in
 * cachedSize. parseFrom builds a fresh instance from a byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionListMessage extends ProtoMessage
{
    private boolean hasHeader;
    private ParameterDescriptor header = null;
    /**
     * All three lists start as the shared immutable empty list. Each is replaced by an ArrayList
     * when its first element is read, because adding to the empty list would throw.
     */
    private List<ParameterDescriptor> items = Collections.emptyList();
    private List<ParameterDescriptor> extras = Collections.emptyList();
    private List<ParameterDescriptor> trailers = Collections.emptyList();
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
                // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2; for example, 26 = 3
                // << 3 | 2.
                case 10:
                    {
                        ParameterDescriptor h = new ParameterDescriptor();
                        in.readMessage(h);
                        // A second field 1 replaces the header rather than merging into it.
                        this.hasHeader = true;
                        this.header = h;
                        continue;
                    }
                case 18:
                    {
                        ParameterDescriptor elem = new ParameterDescriptor();
                        in.readMessage(elem);
                        if (items.isEmpty())
                            items = new ArrayList<>();
                        items.add(elem);
                        continue;
                    }
                case 26:
                    {
                        ParameterDescriptor elem = new ParameterDescriptor();
                        in.readMessage(elem);
                        if (extras.isEmpty())
                            extras = new ArrayList<>();
                        extras.add(elem);
                        continue;
                    }
                case 34:
                    {
                        ParameterDescriptor elem = new ParameterDescriptor();
                        in.readMessage(elem);
                        if (trailers.isEmpty())
                            trailers = new ArrayList<>();
                        trailers.add(elem);
                        continue;
                    }
            }
            // Unknown tags are skipped. A false result from skipField ends parsing with the fields
            // read so far.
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
        for (ParameterDescriptor elem : this.items)
            out.a(2, elem);
        for (ParameterDescriptor elem : this.extras)
            out.a(3, elem);
        for (ParameterDescriptor elem : this.trailers)
            out.a(4, elem);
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
        for (ParameterDescriptor elem : this.items)
            size += cst.b(2, elem);
        for (ParameterDescriptor elem : this.extras)
            size += cst.b(3, elem);
        for (ParameterDescriptor elem : this.trailers)
            size += cst.b(4, elem);
        this.cachedSize = size;
        return size;
    }

    /**
     * Null data throws NullPointerException when data.length is read. The cast narrows the
     * ProtoMessage-typed result back to this class.
     */
    public static SectionListMessage parseFrom(byte[] data)
    {
        final SectionListMessage message = new SectionListMessage();
        return (SectionListMessage) message.mergeFrom(data, data.length);    
    }
}
