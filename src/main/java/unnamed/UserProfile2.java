/*
 * Message with an optional int64 userId (field 1), strings name (2) and avatarUrl (3), int64
 * lastLogin (4) and string signature (5). mergeFrom stores each value with its has-flag. writeTo
 * and computeSerializedSize cover only flagged fields in field order, and getSerializedSize keeps
 * the size after first computing it.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class UserProfile2 extends ResponseData {
    /**
     * Public, but a direct assignment leaves the has-flag false, so the value is neither written
     * nor sized.
     */
    public long userId;
    public String name;
    public String avatarUrl;
    /**
     * Private with no setter, so only mergeFrom fills lastLogin and signature.
     */
    private long lastLogin;
    private String signature;
    private boolean hasUserId;
    private boolean hasName;
    private boolean hasAvatarUrl;
    private boolean hasLastLogin;
    private boolean hasSignature;
    /**
     * -1 means the size has not been computed.
     */
    private int memoizedSize;

    public UserProfile2() {
        this.userId = 0L;
        this.name = "";
        this.avatarUrl = "";
        this.lastLogin = 0L;
        this.signature = "";
        this.memoizedSize = -1;
    }

    @Override
    public final ResponseData mergeFrom(ProtoReader in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.userId = in.readInt64();
                    this.hasUserId = true;
                    break;
                // Tags 18, 26 and 42 are fields 2, 3 and 5 with the length-delimited wire type
                // used for strings.
                case 18:
                    this.name = in.readString();
                    this.hasName = true;
                    break;
                case 26:
                    this.avatarUrl = in.readString();
                    this.hasAvatarUrl = true;
                    break;
                case 32:
                    this.lastLogin = in.readInt64();
                    this.hasLastLogin = true;
                    break;
                case 42:
                    this.signature = in.readString();
                    this.hasSignature = true;
                    break;
                default:
                    // Unknown tags are skipped; a false return from skipField ends parsing with
                    // the fields read so far.
                    if (in.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStream out) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (this.hasUserId) {
            out.writeInt64(1, this.userId);
        }
        if (this.hasName) {
            out.writeString(2, this.name);
        }
        if (this.hasAvatarUrl) {
            out.writeString(3, this.avatarUrl);
        }
        if (this.hasLastLogin) {
            out.writeInt64(4, this.lastLogin);
        }
        if (this.hasSignature) {
            out.writeString(5, this.signature);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = this.hasUserId ? 0 + CodedOutputStream.computeInt64Size(1, this.userId) : 0;
        if (this.hasName) {
            size += CodedOutputStream.computeStringSize(2, this.name);
        }
        if (this.hasAvatarUrl) {
            size += CodedOutputStream.computeStringSize(3, this.avatarUrl);
        }
        if (this.hasLastLogin) {
            size += CodedOutputStream.computeInt64Size(4, this.lastLogin);
        }
        if (this.hasSignature) {
            // computeStringSize counts the tag, the length varint and the string's encoded bytes,
            // so a 3-byte name costs 5 bytes.
            size += CodedOutputStream.computeStringSize(5, this.signature);
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * Parses a complete byte array into a new profile through the inherited mergeFrom overload.
     */
    public static UserProfile2 parseFrom(byte[] b) {
        return (UserProfile2) new UserProfile2().mergeFrom(b, b.length);
    }
}
