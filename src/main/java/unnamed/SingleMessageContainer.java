/*
 * Holds one optional StatusResponse2 as field 1: mergeFrom fills it from a css stream, writeTo
 * emits it to a cst, and getSerializedSize caches the byte count that computeSerializedSize
 * derives. The hasChild flag gates both output paths, and only mergeFrom sets it.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SingleMessageContainer extends ProtoMessage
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
                // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. A repeated
                // occurrence builds a fresh child, so the last one wins.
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
