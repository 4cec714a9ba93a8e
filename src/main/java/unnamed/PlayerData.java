/*
 * A player record: a 64-bit id (field 1), a name string (field 2), an OnlineStatus (field 3) and a
 * count read as unsigned 32-bit (field 4), each with a presence flag. mergeFrom maps the status
 * number through OnlineStatus.forNumber and drops unknown values. writeTo and
 * computeSerializedSize emit the status by its number. parseFrom decodes a whole byte array into a
 * new instance, and PlaceData and SeatState read this type as a nested message.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PlayerData extends ProtoMessage {
    public boolean hasUserId;
    /**
     * Null until a known status number (1 to 3) is read; hasStatus decides whether it is written.
     */
    public OnlineStatus onlineStatus;
    public boolean hasName;
    public boolean hasOnlineStatus;
    private boolean hasCount;
    public long userId = 0;
    public String name = "";
    private int count = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    long userId = input.readInt64();
                    this.hasUserId = true;
                    this.userId = userId;
                    break;
                case 18:
                    String str = input.readString();
                    this.hasName = true;
                    this.name = str;
                    break;
                case 24:
                    // A number outside 1 to 3 gives null and is ignored, which leaves any earlier
                    // status and its flag as they were.
                    OnlineStatus parity = OnlineStatus.forNumber(input.readInt32());
                    if (parity != null) {
                        if (parity == null) {
                            throw new NullPointerException();
                        }
                        this.hasOnlineStatus = true;
                        this.onlineStatus = parity;
                        break;
                    }
                    break;
                case 32:
                    // Tag 32 is field 4; the value is read with readUInt32 into a Java int.
                    int count = input.readUInt32();
                    this.hasCount = true;
                    this.count = count;
                    break;
                default:
                    if (input.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
        if (this.hasUserId) {
            output.a(1, this.userId);
        }
        if (this.hasName) {
            output.a(2, this.name);
        }
        if (this.hasOnlineStatus) {
            // The status goes out as its wire number; for example, OFFLINE is written as 3.
            output.b(3, this.onlineStatus.getNumber());
        }
        if (this.hasCount) {
            output.a(4, this.count);
        }
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasUserId) {
            size = cst.b(1, this.userId) + 0;
        }
        if (this.hasName) {
            size += cst.b(2, this.name);
        }
        if (this.hasOnlineStatus) {
            size += cst.d(3, this.onlineStatus.getNumber());
        }
        if (this.hasCount) {
            size += cst.c(4, this.count);
        }
        this.cachedSize = size;
        return size;
    }

    /**
     * A new instance is created on every call, so nothing is merged into an existing object.
     */
    public static PlayerData parseFrom(byte[] data) {
        return (PlayerData) new PlayerData().mergeFrom(data, data.length);
    }
}
