/*
 * Holds an optional text string as field 1. mergeFrom routes each tag-10 value through setText,
 * which marks hasText. writeTo and computeSerializedSize both emit or count the text only under
 * that flag, and the count is cached in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TextMessage3 extends ProtoMessage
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
                case 10:
                    setText(in.e());
                    break;
            }
        return this ;
    }

    public
        final TextMessage3 setText (final String value)
    {
        // Because the flag is set here rather than in mergeFrom, text given by a caller is
        // serialized the same way as parsed text.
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
