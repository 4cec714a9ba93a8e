/*
 * Holds a career event as a protobuf-style message: an enum type, three ints and two strings.
 * mergeFrom decodes tags into the fields and has-flags, dropping enum numbers that CareerEventType
 * does not know. writeTo emits the flagged fields in number order. computeSerializedSize sums the
 * same pieces into cachedSize for getSerializedSize. parseFrom parses a whole byte array into a
 * new instance.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class CareerEventMessage extends ProtoMessage {
    /**
     * Null until a known enum number is read. writeTo and computeSerializedSize dereference it
     * only when hasType is true.
     */
    private CareerEventType type;
    private boolean hasType;
    private int slot = 0;
    private boolean hasSlot;
    private int score = 0;
    private boolean hasScore;
    private int level = 0;
    private boolean hasLevel;
    private boolean hasTitle;
    private String title = "";
    private boolean hasDescription;
    private String description = "";
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            // Tags are (field << 3) | wire type. Tags 8 to 32 are varints for fields 1 to 4, and
            // 42 and 50 are length-delimited strings for fields 5 and 6. Tag 0 ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int number = input.readRawVarint32();
                    // For example, the number 9 yields null, so hasType and type keep whatever
                    // they held before.
                    CareerEventType eventType = CareerEventType.fromNumber(number);
                    // Unknown enum numbers are ignored.
                    if (eventType == null) {
                        break;
                    } else if (eventType == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasType = true;
                        this.type = eventType;
                        break;
                    }
                case 16:
                    // A later occurrence of a scalar field replaces the earlier value.
                    this.slot = input.readInt32();
                    this.hasSlot = true;
                    break;
                case 24:
                    this.score = input.readInt32();
                    this.hasScore = true;
                    break;
                case 32:
                    this.level = input.readInt32();
                    this.hasLevel = true;
                    break;
                case 42:
                    this.title = input.readString();
                    this.hasTitle = true;
                    break;
                case 50:
                    this.description = input.readString();
                    this.hasDescription = true;
                    break;
                default:
                    // Unknown tags are skipped. A false result from skipField stops parsing and
                    // keeps what was read.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
        if (this.hasType) {
            // The enum is written by its number through output.b, not output.a as the int fields
            // are.
            output.b(1, this.type.getNumber());
        }
        if (this.hasSlot) {
            output.a(2, this.slot);
        }
        if (this.hasScore) {
            output.a(3, this.score);
        }
        if (this.hasLevel) {
            output.a(4, this.level);
        }
        if (this.hasTitle) {
            output.a(5, this.title);
        }
        if (this.hasDescription) {
            output.a(6, this.description);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int i;
        int i2 = 0;
        if (this.hasType) {
            // Sized with cst.d, pairing with the output.b call that writeTo uses for this field.
            i = cst.d(1, this.type.getNumber()) + 0;
        } else {
            i = 0;
        }
        if (this.hasSlot) {
            i += cst.c(2, this.slot);
        }
        if (this.hasScore) {
            i += cst.c(3, this.score);
        }
        if (this.hasLevel) {
            i += cst.c(4, this.level);
        }
        if (this.hasTitle) {
            i += cst.b(5, this.title);
        }
        if (this.hasDescription) {
            // i2 holds only the description size; a fresh message sizes to 0.
            i2 = cst.b(6, this.description) + 0;
        }
        i += i2;
        this.cachedSize = i;
        return i;
    }

    public static CareerEventMessage parseFrom(byte[] data) {
        // data.length is read first, so a null array throws NullPointerException before parsing.
        return (CareerEventMessage) new CareerEventMessage().mergeFromBytes(data, data.length);
    }
}
