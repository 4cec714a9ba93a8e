/*
 * Wraps an optional StatusResponse2 as field 1 of a response. mergeFrom reads it from a css into a
 * fresh instance, writeTo sends it to a cst when hasChild is set, and computeSerializedSize counts
 * it and caches the total for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ApplicationRatingResponse extends ProtoMessage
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
        // The public child is written only when hasChild is true, and only mergeFrom sets that
        // flag, so a child assigned from outside is not serialized.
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
