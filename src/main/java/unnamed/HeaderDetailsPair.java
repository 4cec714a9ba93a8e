/*
 * Same wire layout as HeaderDetailsContainer: an OperationData header at field 1 (tag 10) and a
 * CountedValue details message at field 2 (tag 18), each replaced on every occurrence. Here header
 * is public and details is private. There is no parseFrom, so instances are filled through
 * mergeFrom.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class HeaderDetailsPair extends ProtoMessage
{

    private boolean hasHeader;

    private boolean hasDetails;

    /**
     * Assigning header directly leaves hasHeader false, so writeTo and computeSerializedSize skip
     * it.
     */
    public OperationData header = null;

    private CountedValue details = null;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput in)
    {
        for (;;)
        {
            int tag = in.readTag();
            switch (tag)
            {
                case 0:
                    return this;

                default:
                    if (!in.skipField(tag))
                        return this;
                    break;

                case 10:
                    OperationData header_ = new OperationData();
                    in.readMessage(header_);
                    hasHeader = true;
                    header = header_;
                    break;

                case 18:
                    CountedValue details_ = new CountedValue();
                    in.readMessage(details_);
                    hasDetails = true;
                    details = details_;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(cst out)
            throws UnsupportedEncodingException, bxb
    {
        if (hasHeader)
            out.a(1, header);
        if (hasDetails)
            out.a(2, details);
    }

    @Override
    public final int getSerializedSize()
    {
        // The size is computed once from the flags; later changes to header or details do not
        // refresh the cached value.
        if (memoizedSize < 0)
            computeSerializedSize();
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize()
    {
        int size = 0;
        if (hasHeader)
            size += cst.b(1, header);
        if (hasDetails)
            size += cst.b(2, details);

        memoizedSize = size;
        return size;
    }

    private int memoizedSize = -1;
}
