package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Login with e-mail and password, field 3 of AuthRequest (variant 1, the only one used). Field
 * numbers chosen by the project: 1 login, 2 password, 3 authConfigName, 4 deviceInfo.
 */
public final class PlainAuthRequest extends MessageMicro {
    public final int variant;
    public boolean hasLogin;
    public String login = "";
    public boolean hasPassword;
    public String password = "";
    public boolean hasAuthConfigName;
    public String authConfigName = "";
    public boolean hasDeviceInfo;
    public DeviceInfo deviceInfo;
    private int cachedSize = -1;

    public PlainAuthRequest(int variant) {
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
        if (hasLogin) size += CodedOutputStreamMicro.computeStringSize(1, login);
        if (hasPassword) size += CodedOutputStreamMicro.computeStringSize(2, password);
        if (hasAuthConfigName) size += CodedOutputStreamMicro.computeStringSize(3, authConfigName);
        if (hasDeviceInfo) size += CodedOutputStreamMicro.computeMessageSize(4, deviceInfo);
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasLogin) output.writeString(1, login);
        if (hasPassword) output.writeString(2, password);
        if (hasAuthConfigName) output.writeString(3, authConfigName);
        if (hasDeviceInfo) output.writeMessage(4, deviceInfo);
    }

    @Override
    public PlainAuthRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 10: hasLogin = true; login = input.readString(); break;
                case 18: hasPassword = true; password = input.readString(); break;
                case 26: hasAuthConfigName = true; authConfigName = input.readString(); break;
                case 34: input.readMessage(deviceInfo = new DeviceInfo()); hasDeviceInfo = true; break;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
