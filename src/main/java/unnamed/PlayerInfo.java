/*
 * Decodes and encodes one player's record. mergeFrom reads four optional fields by tag and sets a
 * presence flag beside each value, while writeTo and computeSerializedSize emit, in field order,
 * only those fields whose flag is set. getSerializedSize caches the result of
 * computeSerializedSize in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * A player of TableState: data (field 1, the bytes of a PlayerState), a token, and the player's
 * move and party timers' time left (fields 3 and 4; 4 is a number chosen here). There are no
 * setters, so a fresh instance writes nothing until mergeFrom fills it.
 */
public final class PlayerInfo
        extends ProtoMessage
{
    /**
     * Public flags and values let other code read the decoded player directly; in a decoded
     * instance, a flag left false means the field was absent and the value is its default.
     */
    public boolean hasData;

    public CallParams data = CallParams.EMPTY;

    private boolean hasToken;

    private String token = "";

    public boolean hasMoveTimeLeft;

    public long moveTimeLeft = 0L;

    public boolean hasPartyTimeLeft;

    public long partyTimeLeft = 0L;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        for (;;) {
            // Tags map as field times 8 plus wire type: 10 is field 1 as bytes, 18 is field 2 as a
            // string, and 24 and 32 are fields 3 and 4 as varints.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    }
                    return this;
                case 10:
                    // Each occurrence replaces the previous value, so the last field 1 in the
                    // input wins.
                    this.data = input.readBytes();
                    this.hasData = true;
                    break;
                case 18:
                    String str = input.readString();
                    this.hasToken = true;
                    this.token = str;
                    break;
                case 24:
                    long v = input.readInt64();
                    this.hasMoveTimeLeft = true;
                    this.moveTimeLeft = v;
                    break;
                case 32:
                    this.partyTimeLeft = input.readInt64();
                    this.hasPartyTimeLeft = true;
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output)
            throws UnsupportedEncodingException, ProtoException {
        if (this.hasData) {
            output.writeBytes(1, this.data);
        }
        if (this.hasToken) {
            output.writeString(2, this.token);
        }
        if (this.hasMoveTimeLeft) {
            output.writeInt64(3, this.moveTimeLeft);
        }
        if (this.hasPartyTimeLeft) {
            output.writeInt64(4, this.partyTimeLeft);
        }
    }

    /**
     * -1 until computed; mergeFrom and direct writes to the public fields leave it unchanged, so a
     * size cached earlier is returned as is.
     */
    private int memoizedSize = -1;

    @Override
    public final int getSerializedSize() {
        if (memoizedSize < 0) {
            computeSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasData) {
            size += ProtoOutput.computeBytesSize(1, this.data);
        }
        if (hasToken) {
            size += ProtoOutput.computeStringSize(2, this.token);
        }
        if (this.hasMoveTimeLeft) {
            size += ProtoOutput.computeInt64Size(3, this.moveTimeLeft);
        }
        if (this.hasPartyTimeLeft) {
            size += ProtoOutput.computeInt64Size(4, this.partyTimeLeft);
        }
        memoizedSize = size;
        return size;
    }
}
