/*
 * Wraps a TokenValue under field 1 and a LeaderboardPage under field 2, both as embedded messages.
 * parseFrom builds a fresh wrapper from a byte array. For each embedded field, mergeFrom creates a
 * new child, lets readMessage fill it, and then stores it. Writing and size computation include
 * only flagged fields, and the size is cached after its first computation.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ResponseWrapper3 extends ProtoMessage {

    private boolean hasRoot;
    private TokenValue root = null;

    public boolean hasResult;
    /**
     * Public, so callers may read the page directly. It stays null while hasResult is false.
     */
    public LeaderboardPage result = null;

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
                // Tag 10 is field 1, length-delimited. A second occurrence replaces the earlier
                // child instead of merging into it.
                case 10:
                    final TokenValue tokenValue = new TokenValue();
                    input.readMessage(tokenValue);
                    this.setRoot(tokenValue);
                    break;
                case 18:
                    final LeaderboardPage leaderboardPage = new LeaderboardPage();
                    input.readMessage(leaderboardPage);
                    this.hasResult = true;
                    this.result = leaderboardPage;
                    break;
            }
        }
    }

    public final ResponseWrapper3 setRoot(TokenValue tokenValue) {
        this.hasRoot = true;
        this.root = tokenValue;
        return this;
    }

    @Override
    public final void writeTo(ProtoOutputBuffer output) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasRoot) {
            output.writeMessage(1, this.root);
        }

        if (this.hasResult) {
            output.writeMessage(2, this.result);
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

        if (this.hasRoot) {
            n += ProtoOutputBuffer.computeMessageSize(1, this.root);
        }

        if (this.hasResult) {
            n += ProtoOutputBuffer.computeMessageSize(2, this.result);
        }

        this.memoizedSize = n;
        return n;
    }

    /**
     * Returns a new instance built from the whole array. The cast relies on the inherited
     * mergeFrom returning the instance it was called on.
     */
    public static ResponseWrapper3 parseFrom(final byte[] byteArray) {
        return (ResponseWrapper3)new ResponseWrapper3().mergeFrom(byteArray, byteArray.length);
    }

}
