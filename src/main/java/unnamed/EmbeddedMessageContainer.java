/*
 * A message with a single optional StatusResponse2 in field 1. Reading goes through mergeFrom on a
 * css, writing through writeTo on a cst, and sizing through computeSerializedSize, whose result
 * getSerializedSize keeps in memoizedSize. All three treat the child as present only when hasChild
 * is true.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class EmbeddedMessageContainer extends ProtoMessage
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
        // cst.b(1, child) pairs with cos.a(1, child) in writeTo. Changing the field number in one
        // without the other makes the size disagree with the written bytes.
        if (hasChild)
            size += cst.b(1, child);
        memoizedSize = size;
        return size;
    }

    private
        boolean hasChild;
}
