/*
 * Describes one ranked row with a rank, a text label, a score and a total, all optional. mergeFrom
 * decodes tags 8, 18, 24 and 32 as fields 1 to 4, setting each value and its has-flag directly
 * rather than through setters. writeTo emits the flagged fields in field order.
 * computeSerializedSize sums the same fields' encoded sizes and stores the result for
 * getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class RankEntry extends ProtoMessage {

    /**
     * Each has-flag records whether its field appeared. A field that never arrived is neither
     * written nor counted, even though its value defaults to 0 or the empty string.
     */
    private boolean hasRank;
    private long rank = 0L;

    private boolean hasLabel;
    private String label = "";

    private boolean hasScore;
    private long score = 0L;

    private boolean hasTotal;
    private long total = 0L;

    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInputBuffer input) {

        while (true) {

            final int tag = input.readTag();
            // Any tag other than the four handled ones is skipped. Parsing ends on tag 0 or when
            // skipField returns false, and fields read so far stay in place.
            switch(tag) {
                case 0:
                    return this;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                case 8:
                    final long rank = input.readInt64();
                    this.hasRank = true;
                    this.rank = rank;
                    break;
                case 18:
                    final String label = input.readString();
                    this.hasLabel = true;
                    this.label = label;
                    break;
                case 24:
                    final long score = input.readInt64();
                    this.hasScore = true;
                    this.score = score;
                    break;
                case 32:
                    final long total = input.readInt64();
                    this.hasTotal = true;
                    this.total = total;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutputBuffer output) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasRank) {
            output.writeInt64(1, this.rank);
        }

        if (this.hasLabel) {
            output.writeString(2, this.label);
        }

        if (this.hasScore) {
            output.writeInt64(3, this.score);
        }

        if (this.hasTotal) {
            output.writeInt64(4, this.total);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }

        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Example: rank 1 and score 300 give 2 bytes for field 1 and 3 bytes for field 3, because
        // 300 needs two varint bytes. So n is 5.
        int n = 0;

        if (this.hasRank) {
            n += ProtoOutputBuffer.computeInt64Size(1, this.rank);
        }

        if (this.hasLabel) {
            n += ProtoOutputBuffer.computeStringSize(2, this.label);
        }

        if (this.hasScore) {
            n += ProtoOutputBuffer.computeInt64Size(3, this.score);
        }

        if (this.hasTotal) {
            n += ProtoOutputBuffer.computeInt64Size(4, this.total);
        }

        this.memoizedSize = n;
        return n;
    }

}
