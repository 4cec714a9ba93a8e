/*
 * Reports a player id and that player's state as an optional-field wire message. mergeFrom reads
 * field 1 as an int and field 2 as a PlayerState2 number, writeTo and computeSerializedSize handle
 * only present fields, and parseFrom builds a fresh instance straight from a byte array.
 */
package unnamed;

public final class PlayerStateUpdate
        extends ProtoMessage
{
    private boolean hasPlayerId;

    private int playerId = 0;

    private boolean hasState;

    private PlayerState2 state;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    }
                    return this;
                case 8:
                    // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the id.
                    int i = input.readInt32();
                    this.hasPlayerId = true;
                    this.playerId = i;
                    break;
                case 16:
                    // Unknown state numbers are ignored.
                    PlayerState2 playerState = PlayerState2.fromNumber(input.readInt32());
                    if (playerState != null) {
                        if (playerState == null) {
                            throw new NullPointerException();
                        }
                        this.hasState = true;
                        this.state = playerState;
                    }
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output)
            throws ProtoException {
        if (hasPlayerId) {
            output.writeInt32(1, playerId);
        }
        if (hasState) {
            // hasState is only set together with a non-null state, so getNumber here never sees
            // null.
            output.writeEnum(2, state.getNumber());
        }
    }

    /**
     * -1 until computed; only a call to computeSerializedSize replaces it, so the first computed
     * size is kept.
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
        if (this.hasPlayerId) {
            size += ProtoOutput.computeInt32Size(1, this.playerId);
        }
        if (this.hasState) {
            size += ProtoOutput.computeEnumSize(2, this.state.getNumber());
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Parses the whole array into a new instance; a null array fails on data.length.
     */
    public static PlayerStateUpdate parseFrom(byte[] data) {
        return (PlayerStateUpdate) new PlayerStateUpdate().mergeFrom(data, data.length);
    }
}
