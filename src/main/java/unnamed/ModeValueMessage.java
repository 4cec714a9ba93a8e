/*
 * Holds an optional int32 value in field 1 and an optional Kind enum in field 2, which is stored
 * by its number. Parsing keeps only numbers that Kind.forNumber maps to a Kind, and the write and
 * size methods touch only fields whose has-flag is set.
 */
package unnamed;

public final class ModeValueMessage extends ProtoMessage
{
    private boolean hasValue;
    private int value = 0;

    private boolean hasMode;
    private Kind mode;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInput in)
    {
        while (true)
        {
            final int tag = in.readTag();
            switch (tag)
            {
                case 0:
                    return this;
                case 8:
                    this.setValue(in.readInt32());
                    continue;
                case 16:
                    // When forNumber yields null, the number read is discarded and hasMode keeps
                    // its earlier state.
                    Kind value = Kind.forNumber(in.readInt32());
                    if (value != null)
                        this.setMode(value);
                    continue;
            }
            if (!in.skipField(tag))
                return this;
        }
    }

    public final ModeValueMessage setValue(int value)
    {
        this.hasValue = true;
        this.value = value;
        return this;
    }

    public final ModeValueMessage setMode(Kind value)
    {
        // Rejecting null keeps the rule that hasMode implies a non-null mode, which writeTo and
        // computeSerializedSize dereference.
        if (value == null)
            throw new NullPointerException();
        this.hasMode = true;
        this.mode = value;
        return this;
    }

    @Override
    public final void writeTo(cst out) throws bxb
    {
        if (this.hasValue)
            out.a(1, this.value);
        // The enum is written as its getNumber value, which is the same number mergeFrom maps back
        // through forNumber.
        if (this.hasMode)
            out.b(2, this.mode.getNumber());
    }

    @Override
    public final int getSerializedSize()
    {
        if (this.cachedSize < 0)
            this.computeSerializedSize();
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize()
    {
        int size = 0;
        if (this.hasValue)
            size += cst.c(1, this.value);

        if (this.hasMode)
            size += cst.d(2, this.mode.getNumber());
        this.cachedSize = size;
        return size;
    }
}
