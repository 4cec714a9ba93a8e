/*
 * Holds one optional int count as field 1: mergeFrom reads it with in.h() into setCount, writeTo
 * emits it via cos.a, and computeSerializedSize counts it with cst.c and caches the result.
 */
package unnamed;

public final class IntValueMessage3 extends ProtoMessage
{
    private
        int    count = 0;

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
                // Tag 8 is field 1 with wire type 0 ((1 << 3) | 0). A later value replaces an
                // earlier one.
                case 8:
                    setCount(in.h());
                    break;
            }
        return this ;
    }

    public
        final IntValueMessage3 setCount (final int value)
    {
        hasCount = true;
        count = value;
        return this;
    }

    @Override
    public
        final void writeTo (final cst cos)
            throws
            bxb
    {
        if (hasCount) cos.a(1, count);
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
        // Zero is still counted once setCount has run, because the flag, not the value, decides
        // presence.
        if (hasCount)
            size += cst.c(1, count);
        memoizedSize = size;
        return size;
    }

    private
        boolean hasCount;
}
