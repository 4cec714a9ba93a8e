/*
 * Holds an optional string value as field 1: mergeFrom reads it through setValue, writeTo emits
 * it, and computeSerializedSize caches the matching byte count. The hasValue flag, set only by
 * setValue, decides whether the field appears at all.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ValueMessage2 extends ProtoMessage
{
    private
        String    value = "";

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
                // Tag 10 is field 1, length-delimited ((1 << 3) | 2). A later occurrence
                // overwrites the earlier value.
                case 10:
                    setValue(in.e());
                    break;
            }
        return this ;
    }

    public
        final ValueMessage2 setValue (final String value)
    {
        hasValue = true;
        this.value = value;
        return this;
    }

    @Override
    public
        final void writeTo (final cst cos)
            throws UnsupportedEncodingException,
            bxb
    {
        if (hasValue) cos.a(1, value);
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
        // Mirrors writeTo: each field counted here must be the one writeTo emits, under the same
        // presence flag.
        if (hasValue)
            size += cst.b(1, value);
        memoizedSize = size;
        return size;
    }

    private
        boolean hasValue;
}
