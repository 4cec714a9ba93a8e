/*
 * Keeps an optional StatusResponse2 under field 1. Bytes come in through mergeFrom on a css and go
 * out through writeTo on a cst. computeSerializedSize sums the same field and records the total in
 * memoizedSize, which getSerializedSize returns once it is non-negative.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class MessageRefContainer extends ProtoMessage
{
    public
        StatusResponse2 child = null ;

    @Override
    public
        final ProtoMessage mergeFrom (final css in)
    {
        int tag;
        while ((tag = in.a()) != 0)
            switch (tag)
            {
                default:
                    // If in.b(tag) returns false for a tag not handled below, mergeFrom returns at
                    // once, keeping what it has read so far.
                    if (!in.b(tag)) return this ;
                    break;
                case 10:
                {
                    final
                        StatusResponse2 sub = new StatusResponse2();
                    in.a(sub);
                    child = sub;
                    hasChild = true;
                    break;
                }
            }
        return this ;
    }


    @Override
    public
        final void writeTo (final cst cos)
            throws UnsupportedEncodingException,
            bxb
    {
        if (hasChild) cos.a(1, child);
    }

    /**
     * Memoized serialized size.
     */
    private
        int    memoizedSize = -1;

    @Override
    public
        final int getSerializedSize ()
    {
        if (memoizedSize < 0) computeSerializedSize();
        return memoizedSize;
    }

    @Override
    public
        final int computeSerializedSize ()
    {
        int size = 0;
        if (hasChild)
            size += cst.b(1, child);
        memoizedSize = size;
        return size;
    }

    private
        boolean hasChild;
}
