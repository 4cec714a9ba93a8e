/*
 * Wraps an optional StatusResponse2 in field 1. mergeFrom reads it from a css, writeTo writes it
 * to a cst only when hasChild is true, and computeSerializedSize stores its result in memoizedSize
 * for getSerializedSize to reuse.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class OptionalMessageContainer extends ProtoMessage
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
        // Assigning the public child field directly does not set hasChild, so such a child is not
        // written.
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
        // A negative value means the size has not been computed yet. After the first call the
        // stored size is returned, and only computeSerializedSize refreshes it.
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
