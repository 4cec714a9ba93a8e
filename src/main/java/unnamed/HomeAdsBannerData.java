/*
 * Banner payload with seven protobuf fields numbered 1 to 7: a status enum, a title, a imageId,
 * a message, a repeated list of BannerAction actions, an enabled flag and a count. parseFrom or
 * mergeFrom accepts fields in any order, appending each field-5 message to actions and setting a has
 * flag for every scalar field. writeTo and computeSerializedSize walk the fields in number order
 * and must stay in step, because the cached size is meant to equal the bytes written. Most fields
 * are public, so callers read them directly after parsing.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class HomeAdsBannerData extends ProtoMessage {
    private boolean          hasCount;
    private boolean          hasEnabled;
    private boolean          hasStatus;
    private boolean          hasImageId;
    private boolean          hasTitle;
    private boolean          hasMessage;
    public int               count;
    public boolean           enabled;
    private int              memoizedSize;
    public String            title;
    public long              imageId;
    public String            message;
    public AdsStatus         status;
    /**
     * Repeated field 5 has no has flag; it counts as present simply by being non-empty.
     */
    public List<BannerAction> actions;
    
    public HomeAdsBannerData() {
        this.title = "";
        this.imageId = 0L;
        this.message = "";
        // actions starts as the shared immutable empty list and is swapped for an ArrayList on the
        // first parsed item, so an instance with no actions allocates no list.
        this.actions = Collections.emptyList();
        this.enabled = false;
        this.count = 0;
        this.memoizedSize = -1;
    }
    
    @Override public final ProtoMessage mergeFrom(final ProtoInput input) {
        while (true) {
            final int readTag = input.readTag();
            switch (readTag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!input.skipField(readTag)) {
                        return this;
                    }
                    continue;
                }
                // Tag 8 is field 1 as a varint; an enum number that AdsStatus.forNumber does not
                // know (for example 0) leaves status and hasStatus untouched.
                case 8: {
                    final AdsStatus forNumber = AdsStatus.forNumber(input.readEnum());
                    if (forNumber != null) {
                        if (forNumber == null) {
                            throw new NullPointerException();
                        }
                        this.hasStatus = true;
                        this.status = forNumber;
                        continue;
                    }
                    continue;
                }
                case 18: {
                    final String title = input.readString();
                    this.hasTitle = true;
                    this.title = title;
                    continue;
                }
                // Tag 24 is field 3, a varint read as a 64-bit signed value.
                case 24: {
                    final long imageId = input.readInt64();
                    this.hasImageId = true;
                    this.imageId = imageId;
                    continue;
                }
                case 34: {
                    final String message = input.readString();
                    this.hasMessage = true;
                    this.message = message;
                    continue;
                }
                // Tag 42 is field 5, length-delimited. Each occurrence is parsed into a new
                // BannerAction and appended, so actions keeps wire order.
                case 42: {
                    final BannerAction banerAction = new BannerAction();
                    input.readMessage(banerAction);
                    // The empty list set by the constructor cannot be added to, so it is replaced
                    // before the first add; for example, two field-5 entries yield an ArrayList of
                    // size 2.
                    if (this.actions.isEmpty()) {
                        this.actions = new ArrayList<BannerAction>();
                    }
                    this.actions.add(banerAction);
                    continue;
                }
                case 48: {
                    final boolean enabled = input.readBool();
                    this.hasEnabled = true;
                    this.enabled = enabled;
                    continue;
                }
                // Tag 56 is field 7 as a varint (7 << 3 | 0), read as a 32-bit int.
                case 56: {
                    final int count = input.readInt32();
                    this.hasCount = true;
                    this.count = count;
                    continue;
                }
            }
        }
    }
    
    /**
     * Returns the n-th item in wire order. List.get throws IndexOutOfBoundsException for any n
     * outside 0 to actions.size() - 1, which means any n at all when no actions were read.
     */
    public final BannerAction getAction(final int n) {
        return this.actions.get(n);
    }
    
    @Override public final void writeTo(final ProtoOutput codedOutputStream) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasStatus) {
            codedOutputStream.writeEnum(1, this.status.getNumber());
        }
        if (this.hasTitle) {
            codedOutputStream.writeString(2, this.title);
        }
        if (this.hasImageId) {
            codedOutputStream.writeInt64(3, this.imageId);
        }
        if (this.hasMessage) {
            codedOutputStream.writeString(4, this.message);
        }
        // Each item is written as its own field-5 entry, so an empty list writes nothing.
        final Iterator<BannerAction> iterator = this.actions.iterator();
        while (iterator.hasNext()) {
            codedOutputStream.writeMessage(5, iterator.next());
        }
        if (this.hasEnabled) {
            codedOutputStream.writeBool(6, this.enabled);
        }
        if (this.hasCount) {
            codedOutputStream.writeInt32(7, this.count);
        }
    }
    
    @Override public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    @Override public final int computeSerializedSize() {
        int computeEnumSize = 0;
        if (this.hasStatus) {
            computeEnumSize = (0 + ProtoOutput.computeEnumSize(1, this.status.getNumber()));
        }
        if (this.hasTitle) {
            computeEnumSize += ProtoOutput.computeStringSize(2, this.title);
        }
        if (this.hasImageId) {
            computeEnumSize += ProtoOutput.computeInt64Size(3, this.imageId);
        }
        if (this.hasMessage) {
            computeEnumSize += ProtoOutput.computeStringSize(4, this.message);
        }
        final Iterator<BannerAction> iterator = this.actions.iterator();
        while (iterator.hasNext()) {
            computeEnumSize += ProtoOutput.computeMessageSize(5, iterator.next());
        }
        if (this.hasEnabled) {
            computeEnumSize += ProtoOutput.computeBoolSize(6) + 1;
        }
        if (this.hasCount) {
            computeEnumSize += ProtoOutput.computeInt32Size(7, this.count);
        }
        return this.memoizedSize = computeEnumSize;
    }
    
    public static HomeAdsBannerData parseFrom(final byte[] array) {
        return (HomeAdsBannerData)new HomeAdsBannerData().mergeFrom(array, array.length);
    }
}
