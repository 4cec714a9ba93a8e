/*
 * Holds four optional protobuf fields: a start time (field 1), a title string (field 2), an end
 * time (field 3) and a score (field 4). mergeFrom decodes them, writeTo emits them in field order,
 * and computeSerializedSize sizes them for getSerializedSize to cache. A field counts as present
 * only through its private has-flag, which only mergeFrom sets.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class FriendRecordData extends ProtoMessage {
    private boolean hasStartTime;
    /**
     * The values are public for reading after parsing; assigning one directly does not set its
     * has-flag, so writeTo and the size skip it.
     */
    public long startTime = 0;
    private boolean hasTitle;
    public String title = "";
    private boolean hasEndTime;
    public long endTime = 0;
    private boolean hasScore;
    public long score = 0;

    /**
     * -1 until the first size computation.
     */
    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final CodedInputStream input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags follow (field << 3) | wire type: 8 = field 1 type 0, 18 = field 2 type 2,
                // 24 = field 3 type 0, 32 = field 4 type 0.
                case 8: {
                    final long startTime = input.b();
                    this.hasStartTime = true;
                    this.startTime = startTime;
                    break;
                }
                case 18: {
                    final String title = input.e();
                    this.hasTitle = true;
                    this.title = title;
                    break;
                }
                case 24: {
                    final long endTime = input.b();
                    this.hasEndTime = true;
                    this.endTime = endTime;
                    break;
                }
                case 32: {
                    final long score = input.b();
                    this.hasScore = true;
                    this.score = score;
                    break;
                }
                // Any other tag is handed to input.b; a false result ends parsing, and the fields
                // read so far are kept.
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        // Fields go out in ascending number, and only those whose flag is set.
        if (this.hasStartTime) {
            output.a(1, this.startTime);
        }
        if (this.hasTitle) {
            output.a(2, this.title);
        }
        if (this.hasEndTime) {
            output.a(3, this.endTime);
        }
        if (this.hasScore) {
            output.a(4, this.score);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    /**
     * Example: with only startTime and score set, the total is CodedOutputStream.b(1, startTime) +
     * CodedOutputStream.b(4, score).
     */
    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasStartTime) {
            size += CodedOutputStream.b(1, this.startTime);
        }
        if (this.hasTitle) {
            size += CodedOutputStream.b(2, this.title);
        }
        if (this.hasEndTime) {
            size += CodedOutputStream.b(3, this.endTime);
        }
        if (this.hasScore) {
            size += CodedOutputStream.b(4, this.score);
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * A null array throws NullPointerException when data.length is read; the inherited a result is
     * cast to FriendRecordData.
     */
    public static FriendRecordData parseFrom(final byte[] data) {
        return (FriendRecordData) new FriendRecordData().a(data, data.length);
    }
}
