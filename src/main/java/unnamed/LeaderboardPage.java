/*
 * Holds one page of ranked results: an optional StatusResponse3, an int count, a repeated list of
 * RankEntry messages and a long total. mergeFrom decodes each tag into these fields, creating a
 * fresh child message for each embedded status or entry and filling it through readMessage.
 * Entries keep their arrival order and are written back in that order as repeated field 3, between
 * the count and the total. parseFrom reads a whole byte array into a new page, and the serialized
 * size is computed once and cached.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LeaderboardPage extends ProtoMessage {

    private boolean hasStatus;
    private StatusResponse3 status = null;

    private boolean hasCount;
    private int count = 0;

    /**
     * Starts as the shared immutable empty list and is swapped for an ArrayList before the first
     * add.
     */
    private List<RankEntry> entries = Collections.emptyList();

    private boolean hasTotal;
    private long total = 0L;

    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInputBuffer input) {

        while (true) {

            final int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                case 10:

                    final StatusResponse3 status = new StatusResponse3();

                    input.readMessage(status);
                    this.hasStatus = true;
                    this.status = status;
                    break;

                case 16:

                    final int count = input.readInt32();
                    this.hasCount = true;
                    this.count = count;
                    break;
                case 26:

                    final RankEntry rankEntry = new RankEntry();

                    input.readMessage(rankEntry);

                    // Collections.emptyList throws UnsupportedOperationException on add, so the
                    // list is replaced on first use. Later entries then go into that ArrayList.
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList<>();
                    }

                    this.entries.add(rankEntry);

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

        if (this.hasStatus) {
            output.writeMessage(1, this.status);
        }

        if (this.hasCount) {
            output.writeInt32(2, this.count);
        }

        // Each entry becomes its own field-3 record, so an empty list writes nothing.
        for (final RankEntry rankEntry : this.entries) {
            output.writeMessage(3, rankEntry);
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
        int n = 0;

        if (this.hasStatus) {
            n += ProtoOutputBuffer.computeMessageSize(1, this.status);
        }

        if (this.hasCount) {
            n += ProtoOutputBuffer.computeInt32Size(2, this.count);
        }

        // With no entries the loop adds nothing, and a page with no flagged fields measures 0
        // bytes.
        for (final RankEntry rankEntry : this.entries) {
            n += ProtoOutputBuffer.computeMessageSize(3, rankEntry);
        }

        if (this.hasTotal) {
            n += ProtoOutputBuffer.computeInt64Size(4, this.total);
        }

        this.memoizedSize = n;
        return n;
    }

    public static LeaderboardPage parseFrom(final byte[] byteArray) {
        return (LeaderboardPage)(new LeaderboardPage()).mergeFrom(byteArray, byteArray.length);
    }

}
