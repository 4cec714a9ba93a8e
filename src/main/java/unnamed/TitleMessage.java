/*
 * Stores one optional string under field 1, read from a css by mergeFrom via setText and written
 * to a cst by writeTo. hasText gates output and size alike. getSerializedSize returns memoizedSize
 * once computeSerializedSize has changed it from -1 to the real count.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TitleMessage extends ProtoMessage
{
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
                // Tag 10 means field 1, length-delimited. Repeated occurrences leave only the last
                // text.
                case 10:
                    setText(in.e());
                    break;
            }
        return this ;
    }

    public
        final TitleMessage setText (final String value)
    {
        hasText = true;
        text = value;
        return this;
    }

    @Override
    public
        final void writeTo (final cst cos)
            throws UnsupportedEncodingException,
            bxb
    {
        if (hasText) cos.a(1, text);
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
        // Stays 0 when hasText is false.
        if (hasText)
            size += cst.b(1, text);
        memoizedSize = size;
        return size;
    }

    private
        boolean hasText;
    private
        String    text = "";
}
