package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Login with the session token of an earlier login, field 1 of AuthRequest (variant 1, the only
 * one used). Field numbers chosen by the project: 1 sessionToken, 2 authConfigName. The reply is a
 * TypedStringMessage (field 2 of AuthRequest).
 */
public final class SessionAuthRequest extends MessageMicro {
    public final int variant;
    public boolean hasSessionToken;
    public ByteStringMicro sessionToken = ByteStringMicro.EMPTY;
    public boolean hasAuthConfigName;
    public String authConfigName = "";
    private int cachedSize = -1;

    public SessionAuthRequest(int variant) {
        this.variant = variant;
    }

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
        if (hasSessionToken) size += CodedOutputStreamMicro.computeBytesSize(1, sessionToken);
        if (hasAuthConfigName) size += CodedOutputStreamMicro.computeStringSize(2, authConfigName);
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasSessionToken) output.writeBytes(1, sessionToken);
        if (hasAuthConfigName) output.writeString(2, authConfigName);
    }

    @Override
    public SessionAuthRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 10: hasSessionToken = true; sessionToken = input.readBytes(); break;
                case 18: hasAuthConfigName = true; authConfigName = input.readString(); break;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
