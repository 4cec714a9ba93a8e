package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Variant 0: social login (field 5 of AuthRequest): appId, accessToken, externalUserId
 * ("fb:|ok:|vk:|gp:" + id), authConfigName, deviceInfo, inviterId. Variant 1: e-mail registration
 * (registration service): email, deviceId, firstName, lastName, phone, deviceInfo, inviterId.
 * Field numbers chosen by the project, one table for both: 1 appId, 2 accessToken, 3 externalUserId,
 * 4 authConfigName, 5 deviceInfo, 6 inviterId, 7 email, 8 deviceId, 9 firstName, 10 lastName,
 * 11 phone.
 */
public final class FacebookAuthRequest extends MessageMicro {
    public final int variant;
    public boolean hasAppId;
    public String appId = "";
    public boolean hasAccessToken;
    public String accessToken = "";
    public boolean hasExternalUserId;
    public String externalUserId = "";
    public boolean hasAuthConfigName;
    public String authConfigName = "";
    public boolean hasDeviceInfo;
    public DeviceInfo deviceInfo;
    public boolean hasInviterId;
    public long inviterId;
    public boolean hasEmail;
    public String email = "";
    public boolean hasDeviceId;
    public String deviceId = "";
    public boolean hasFirstName;
    public String firstName = "";
    public boolean hasLastName;
    public String lastName = "";
    public boolean hasPhone;
    public String phone = "";
    private int cachedSize = -1;

    public FacebookAuthRequest(int variant) {
        this.variant = variant;
    }

    private String text(int number) {
        switch (number) {
            case 1: return hasAppId ? appId : null;
            case 2: return hasAccessToken ? accessToken : null;
            case 3: return hasExternalUserId ? externalUserId : null;
            case 4: return hasAuthConfigName ? authConfigName : null;
            case 7: return hasEmail ? email : null;
            case 8: return hasDeviceId ? deviceId : null;
            case 9: return hasFirstName ? firstName : null;
            case 10: return hasLastName ? lastName : null;
            case 11: return hasPhone ? phone : null;
            default: return null;
        }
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
        for (int i = 1; i <= 11; i++) {
            String s = text(i);
            if (s != null) size += CodedOutputStreamMicro.computeStringSize(i, s);
        }
        if (hasDeviceInfo) size += CodedOutputStreamMicro.computeMessageSize(5, deviceInfo);
        if (hasInviterId) size += CodedOutputStreamMicro.computeInt64Size(6, inviterId);
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (int i = 1; i <= 11; i++) {
            String s = text(i);
            if (s != null) output.writeString(i, s);
            if (i == 5 && hasDeviceInfo) output.writeMessage(5, deviceInfo);
            if (i == 6 && hasInviterId) output.writeInt64(6, inviterId);
        }
    }

    @Override
    public FacebookAuthRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 10: hasAppId = true; appId = input.readString(); break;
                case 18: hasAccessToken = true; accessToken = input.readString(); break;
                case 26: hasExternalUserId = true; externalUserId = input.readString(); break;
                case 34: hasAuthConfigName = true; authConfigName = input.readString(); break;
                case 42: input.readMessage(deviceInfo = new DeviceInfo()); hasDeviceInfo = true; break;
                case 48: hasInviterId = true; inviterId = input.readInt64(); break;
                case 58: hasEmail = true; email = input.readString(); break;
                case 66: hasDeviceId = true; deviceId = input.readString(); break;
                case 74: hasFirstName = true; firstName = input.readString(); break;
                case 82: hasLastName = true; lastName = input.readString(); break;
                case 90: hasPhone = true; phone = input.readString(); break;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
