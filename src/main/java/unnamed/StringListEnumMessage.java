/*
 * Holds a repeated list of name strings in field 1 and an optional ServiceKind in field 2.
 * mergeFrom feeds names to addName and known kinds to setKind. writeTo emits every name and then
 * the kind's number, and computeSerializedSize mirrors that and caches the total in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringListEnumMessage extends ProtoMessage
{
    /**
     * Begins as the immutable empty list, which addName replaces with an ArrayList before the
     * first add.
     */
    private
        List<String> names = Collections.emptyList();

    private
        ServiceKind kind;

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
                    final String name = in.e();
                    addName(name);
                    break;

                case 16:
                    // Tag 16 is field 2 with wire type 0. Numbers outside 1 to 3 map to null and
                    // are dropped, leaving kind unset.
                    final ServiceKind kind = ServiceKind.forNumber(in.h());
                    if (kind != null) setKind(kind);
                    break;
            }
        return this;
    }

    public
        final StringListEnumMessage addName (final String name)
    {
        if (name == null) throw new NullPointerException();
        if (names.isEmpty()) names = new ArrayList<String>();
        names.add(name);
        return this;
    }

    public
        final StringListEnumMessage setKind (final ServiceKind value)
    {
        if (value == null) throw new NullPointerException();
        hasKind = true;
        kind = value;
        return this;
    }

    @Override
    public
        final void writeTo (final cst cos)
            throws UnsupportedEncodingException,
            bxb
    {
        for (String name : names) cos.a(1, name);
        if (hasKind) cos.b(2, kind.getNumber());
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
        for (String name : names) size += cst.a(name);
        // Adds one per name: tag 10 is below 128, so each field-1 tag takes a single byte. Three
        // names add the three cst.a(name) values plus 3.
        size += 0 + names.size() * 1;
        if (hasKind)
            size += cst.d(2, kind.getNumber());
        memoizedSize = size;
        return size;
    }

    private
        boolean hasKind;

}
