package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 */
public final class GuestAuthRequest extends MessageMicro {
    public final int variant;
    public boolean hasGuestUid;
    public String guestUid = "";
    public boolean hasAuthConfigName;
    public String authConfigName = "";
    public boolean hasDeviceInfo;
    public DeviceInfo deviceInfo;
    private int cachedSize = -1;

    public GuestAuthRequest(int variant) {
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
        if (hasGuestUid) size += CodedOutputStreamMicro.computeStringSize(1, guestUid);
        if (hasAuthConfigName) size += CodedOutputStreamMicro.computeStringSize(2, authConfigName);
        if (hasDeviceInfo) size += CodedOutputStreamMicro.computeMessageSize(3, deviceInfo);
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasGuestUid) output.writeString(1, guestUid);
        if (hasAuthConfigName) output.writeString(2, authConfigName);
        if (hasDeviceInfo) output.writeMessage(3, deviceInfo);
    }

    @Override
    public GuestAuthRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag != 0 && variant != 1) {
                if (!parseUnknownField(input, tag)) {
                    return this;
                }
                continue;
            }
            switch (tag) {
                case 0: return this;
                case 10: hasGuestUid = true; guestUid = input.readString(); break;
                case 18: hasAuthConfigName = true; authConfigName = input.readString(); break;
                case 26: input.readMessage(deviceInfo = new DeviceInfo()); hasDeviceInfo = true; break;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
