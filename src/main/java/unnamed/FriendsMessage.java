/*
 * Groups ten optional sub-messages, each under its own protobuf field number from 1 to 10.
 * mergeFrom decodes each into a fresh instance and records it with a has-flag. writeTo walks the
 * flags in field order and writes the set ones. computeSerializedSize adds up the same fields so
 * the size cached by getSerializedSize matches what writeTo emits. Only the second and fourth
 * parts and their flags are public, and the first and third can also be set through their setters.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class FriendsMessage extends ProtoMessage {
    /**
     * Each part is paired with a flag, and the flag alone decides whether the field is written or
     * counted; a part with a false flag is skipped.
     */
    private boolean hasFirstPart;
    private EmptyResponse2 firstPart = null;
    /**
     * A caller reading secondPart should check hasSecondPart first, since the part stays null
     * until field 2 is decoded.
     */
    public boolean hasRecentlyPlayed;
    public SubmissionBatch recentlyPlayed = null;
    private boolean hasThirdPart;
    private EmptyRequest2 thirdPart = null;
    /**
     * Same public pairing as recentlyPlayed; mostChips is null until tag 34 arrives.
     */
    public boolean hasMostChips;
    public ResultBatch mostChips = null;
    public boolean hasFifthPart;
    public CounterMessage2 fifthPart = null;
    private boolean hasSixthPart;
    private WrapperMessage2 sixthPart = null;
    private boolean hasSeventhPart;
    private EmptyNotice seventhPart = null;
    private boolean hasEighthPart;
    private ResponseEnvelope eighthPart = null;
    private boolean hasNinthPart;
    private LongValueList ninthPart = null;
    private boolean hasTenthPart;
    private ResponseHeader tenthPart = null;

    /**
     * -1 means not yet computed.
     */
    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final CodedInputStream input) {
        // Loops until the tag is 0 or input.b rejects an unknown tag; either way the parts decoded
        // so far stay in place.
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Field n arrives with tag (n << 3) | 2, so tags step by 8 from 10 for field 1 up
                // to 82 = (10 << 3) | 2 for field 10.
                case 10: {
                    final EmptyResponse2 firstPart = new EmptyResponse2();
                    // A repeated field replaces the earlier part with the newly decoded one rather
                    // than merging into it.
                    input.a(firstPart);
                    // Goes through the setter, which sets the same flag and field that the inline
                    // assignments set for the other parts.
                    this.setRequest(firstPart);
                    break;
                }
                case 18: {
                    final SubmissionBatch recentlyPlayed = new SubmissionBatch();
                    input.a(recentlyPlayed);
                    this.hasRecentlyPlayed = true;
                    this.recentlyPlayed = recentlyPlayed;
                    break;
                }
                case 26: {
                    final EmptyRequest2 thirdPart = new EmptyRequest2();
                    input.a(thirdPart);
                    // The third part also uses its setter, with the same effect as an inline
                    // flag-and-field assignment.
                    this.setRequest(thirdPart);
                    break;
                }
                case 34: {
                    final ResultBatch mostChips = new ResultBatch();
                    input.a(mostChips);
                    this.hasMostChips = true;
                    this.mostChips = mostChips;
                    break;
                }
                case 42: {
                    final CounterMessage2 fifthPart = new CounterMessage2();
                    input.a(fifthPart);
                    this.hasFifthPart = true;
                    this.fifthPart = fifthPart;
                    break;
                }
                case 50: {
                    final WrapperMessage2 sixthPart = new WrapperMessage2();
                    input.a(sixthPart);
                    this.hasSixthPart = true;
                    this.sixthPart = sixthPart;
                    break;
                }
                case 58: {
                    final EmptyNotice seventhPart = new EmptyNotice();
                    input.a(seventhPart);
                    this.hasSeventhPart = true;
                    this.seventhPart = seventhPart;
                    break;
                }
                case 66: {
                    final ResponseEnvelope eighthPart = new ResponseEnvelope();
                    input.a(eighthPart);
                    this.hasEighthPart = true;
                    this.eighthPart = eighthPart;
                    break;
                }
                case 74: {
                    final LongValueList ninthPart = new LongValueList();
                    input.a(ninthPart);
                    this.hasNinthPart = true;
                    this.ninthPart = ninthPart;
                    break;
                }
                // Field 10 is the last one this message knows.
                case 82: {
                    final ResponseHeader tenthPart = new ResponseHeader();
                    input.a(tenthPart);
                    this.hasTenthPart = true;
                    this.tenthPart = tenthPart;
                    break;
                }
                // Unrecognized tags, such as 90 for a field 11, go to input.b, and parsing
                // continues while it returns true.
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /**
     * Marks field 1 present and returns this for chaining.
     */
    public final FriendsMessage setRequest(final EmptyResponse2 firstPart) {
        this.hasFirstPart = true;
        this.firstPart = firstPart;
        return this;
    }

    /**
     * Marks field 3 present and returns this for chaining.
     */
    public final FriendsMessage setRequest(final EmptyRequest2 thirdPart) {
        this.hasThirdPart = true;
        this.thirdPart = thirdPart;
        return this;
    }

    /**
     * Writes present parts in ascending field number; computeSerializedSize must test the same
     * flags with the same numbers, or the cached size no longer matches the written bytes.
     */
    @Override
    public final void writeTo(final CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (this.hasFirstPart) {
            output.a(1, this.firstPart);
        }
        if (this.hasRecentlyPlayed) {
            output.a(2, this.recentlyPlayed);
        }
        if (this.hasThirdPart) {
            output.a(3, this.thirdPart);
        }
        if (this.hasMostChips) {
            output.a(4, this.mostChips);
        }
        if (this.hasFifthPart) {
            output.a(5, this.fifthPart);
        }
        if (this.hasSixthPart) {
            output.a(6, this.sixthPart);
        }
        if (this.hasSeventhPart) {
            output.a(7, this.seventhPart);
        }
        if (this.hasEighthPart) {
            output.a(8, this.eighthPart);
        }
        if (this.hasNinthPart) {
            output.a(9, this.ninthPart);
        }
        if (this.hasTenthPart) {
            output.a(10, this.tenthPart);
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
     * Example: with only parts 2 and 4 set, the size is CodedOutputStream.b(2, secondPart) +
     * CodedOutputStream.b(4, fourthPart), and that total is cached in memoizedSize.
     */
    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasFirstPart) {
            size += CodedOutputStream.b(1, this.firstPart);
        }
        if (this.hasRecentlyPlayed) {
            size += CodedOutputStream.b(2, this.recentlyPlayed);
        }
        if (this.hasThirdPart) {
            size += CodedOutputStream.b(3, this.thirdPart);
        }
        if (this.hasMostChips) {
            size += CodedOutputStream.b(4, this.mostChips);
        }
        if (this.hasFifthPart) {
            size += CodedOutputStream.b(5, this.fifthPart);
        }
        if (this.hasSixthPart) {
            size += CodedOutputStream.b(6, this.sixthPart);
        }
        if (this.hasSeventhPart) {
            size += CodedOutputStream.b(7, this.seventhPart);
        }
        if (this.hasEighthPart) {
            size += CodedOutputStream.b(8, this.eighthPart);
        }
        if (this.hasNinthPart) {
            size += CodedOutputStream.b(9, this.ninthPart);
        }
        if (this.hasTenthPart) {
            size += CodedOutputStream.b(10, this.tenthPart);
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * Reads data.length before the call, so a null array throws NullPointerException; the result
     * of the inherited a is cast to FriendsMessage.
     */
    public static FriendsMessage parseMessage(final byte[] data) {
        return (FriendsMessage) new FriendsMessage().a(data, data.length);
    }
}
