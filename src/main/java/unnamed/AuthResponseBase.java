package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Fields of a login reply (plain, guest and social replies differ only by class, which is how the
 * waiting request recognises its reply). Field numbers chosen by the project: 1 result (AuthStatus),
 * 2 nick, 3 userId, 4 sessionToken, 5 errorMessage, 6 accountDeleteDate, 7 restoreToken.
 */
public abstract class AuthResponseBase extends MessageMicro {
    public boolean hasResult;
    public AuthStatus result;
    public boolean hasNick;
    public String nick = "";
    public boolean hasUserId;
    public long userId;
    public boolean hasSessionToken;
    public ByteStringMicro sessionToken = ByteStringMicro.EMPTY;
    public boolean hasErrorMessage;
    public String errorMessage = "";
    public boolean hasAccountDeleteDate;
    public long accountDeleteDate;
    public boolean hasRestoreToken;
    public String restoreToken = "";
    private int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasResult) size += CodedOutputStreamMicro.computeEnumSize(1, result.getNumber());
        if (hasNick) size += CodedOutputStreamMicro.computeStringSize(2, nick);
        if (hasUserId) size += CodedOutputStreamMicro.computeInt64Size(3, userId);
        if (hasSessionToken) size += CodedOutputStreamMicro.computeBytesSize(4, sessionToken);
        if (hasErrorMessage) size += CodedOutputStreamMicro.computeStringSize(5, errorMessage);
        if (hasAccountDeleteDate) size += CodedOutputStreamMicro.computeInt64Size(6, accountDeleteDate);
        if (hasRestoreToken) size += CodedOutputStreamMicro.computeStringSize(7, restoreToken);
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) output.writeEnum(1, result.getNumber());
        if (hasNick) output.writeString(2, nick);
        if (hasUserId) output.writeInt64(3, userId);
        if (hasSessionToken) output.writeBytes(4, sessionToken);
        if (hasErrorMessage) output.writeString(5, errorMessage);
        if (hasAccountDeleteDate) output.writeInt64(6, accountDeleteDate);
        if (hasRestoreToken) output.writeString(7, restoreToken);
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    AuthStatus status = AuthStatus.forNumber(input.readEnum());
                    if (status != null) {
                        hasResult = true;
                        result = status;
                    }
                    break;
                }
                case 18: hasNick = true; nick = input.readString(); break;
                case 24: hasUserId = true; userId = input.readInt64(); break;
                case 34: hasSessionToken = true; sessionToken = input.readBytes(); break;
                case 42: hasErrorMessage = true; errorMessage = input.readString(); break;
                case 48: hasAccountDeleteDate = true; accountDeleteDate = input.readInt64(); break;
                case 58: hasRestoreToken = true; restoreToken = input.readString(); break;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
