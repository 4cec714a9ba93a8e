/*
 * Holds a device model, a brand, an SDK level and a device id (serial) as fields 1 to 4, and the
 * client info AppUtils fills in as fields 5 to 10 (numbers chosen for these six), each with a has
 * flag.
 * mergeFrom routes each tag to its setter, so parsed and hand-set values follow the same path.
 * writeTo and computeSerializedSize cover only flagged fields, and getSerializedSize caches the
 * total.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class DeviceInfo extends ProtoMessage {
    
    public boolean hasDeviceModel;
    private boolean hasBrand;
    private boolean hasSdkLevel;
    public boolean hasDeviceId;
    public boolean hasClientPlatformName, hasInstallationSource, hasOsName, hasTmpPushToken, hasScreenResolution, hasVersionInfo;
    
    public String deviceModel = "";
    private String brand = "";
    /**
     * Zero by default; an explicit setSdkLevel(0) still sets hasSdkLevel, so the zero is then
     * written.
     */
    private int sdkLevel = 0;
    public String deviceId = "";
    public String clientPlatformName = "", installationSource = "", osName = "", tmpPushToken = "", screenResolution = "", versionInfo = "";
    private int cachedSize = -1;

    public DeviceInfo() {
    }

    /** kind 0: install info, 1: client info (AppUtils); both have the same fields. */
    public DeviceInfo(int kind) {
    }
    
    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
                break;
                case 0: {
                    return this;
                }
                case 10: {
                    setModel(input.readString());
                    break;
                }
                case 18: {
                    setBrand(input.readString());
                    break;
                }
                // Tag 24 is (3 << 3) | 0, so field 3 is read as a 32-bit varint.
                case 24: {
                    setSdkLevel(input.readInt32());
                    break;
                }
                case 34: {
                    setSerial(input.readString());
                    break;
                }
                case 42: clientPlatformName = input.readString(); hasClientPlatformName = true; break;
                case 50: installationSource = input.readString(); hasInstallationSource = true; break;
                case 58: osName = input.readString(); hasOsName = true; break;
                case 66: tmpPushToken = input.readString(); hasTmpPushToken = true; break;
                case 74: screenResolution = input.readString(); hasScreenResolution = true; break;
                case 82: versionInfo = input.readString(); hasVersionInfo = true; break;

            }
        }
    }

    /**
     * Every setter marks its field present and returns this for chaining.
     */
    public DeviceInfo setModel(String value) {
        hasDeviceModel = true;
        deviceModel = value;
        return this;
    }

    public DeviceInfo setBrand(String value) {
        hasBrand = true;
        brand = value;
        return this;
    }

    public DeviceInfo setSdkLevel(int value) {
        hasSdkLevel = true;
        sdkLevel = value;
        return this;
    }

    public DeviceInfo setSerial(String value) {
        hasDeviceId = true;
        deviceId = value;
        return this;
    }

    @Override
    public final void writeTo(cst output)
        throws UnsupportedEncodingException, bxb 
    {
        if (hasDeviceModel) output.a(1, deviceModel);
        if (hasBrand) output.a(2, brand);
        if (hasSdkLevel) output.a(3, sdkLevel);
        if (hasDeviceId) output.a(4, deviceId);
        if (hasClientPlatformName) output.a(5, clientPlatformName);
        if (hasInstallationSource) output.a(6, installationSource);
        if (hasOsName) output.a(7, osName);
        if (hasTmpPushToken) output.a(8, tmpPushToken);
        if (hasScreenResolution) output.a(9, screenResolution);
        if (hasVersionInfo) output.a(10, versionInfo);
    }

    @Override
    public final int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        };
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Adds one term per set field and stores the total in cachedSize.
        int size = 0;
        if (hasDeviceModel) {
            size += cst.b(1, deviceModel);
        };
        if (hasBrand) {
            size += cst.b(2, brand);
        };
        if (hasSdkLevel) {
            size += cst.c(3, sdkLevel);
        };
        if (hasDeviceId) {
            size += cst.b(4, deviceId);
        };
        if (hasClientPlatformName) size += cst.b(5, clientPlatformName);
        if (hasInstallationSource) size += cst.b(6, installationSource);
        if (hasOsName) size += cst.b(7, osName);
        if (hasTmpPushToken) size += cst.b(8, tmpPushToken);
        if (hasScreenResolution) size += cst.b(9, screenResolution);
        if (hasVersionInfo) size += cst.b(10, versionInfo);
        cachedSize = size;
        return size;
    }

}
