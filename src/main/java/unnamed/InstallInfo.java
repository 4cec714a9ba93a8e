/*
 * Holds eight optional string fields, numbered 1 to 8, and moves them to and from a tagged binary
 * stream. Each field has a has flag that its setter turns on. writeTo and computeSerializedSize
 * look only at flagged fields, so a field set to an empty string is still written while an unset
 * one is omitted. mergeFrom reads tags until the end marker, writeTo emits fields in ascending
 * number, and getSerializedSize caches the summed size.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class InstallInfo extends ProtoMessage {
    
    private boolean hasUserId;
    private boolean hasDeviceId;
    private boolean hasToken;
    private boolean hasAppVersion;
    private boolean hasPlatform;
    private boolean hasLocale;
    private boolean hasRegion;
    private boolean hasCarrier;
    
    private String userId = "";
    private String deviceId = "";
    private String token = "";
    private String appVersion = "";
    private String platform = "";
    private String locale = "";
    private String region = "";
    private String carrier = "";
    /**
     * -1 marks the size as not yet computed.
     */
    private int cachedSize = -1;
    
    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        // Tags follow the protobuf layout: the field number is shifted left three bits and ORed
        // with the wire type, so 10 = (1 << 3) | 2 is field 1 as a length-delimited string.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                default: {
                    // An unrecognised tag goes to skipField; if that returns false, parsing stops
                    // and the fields read so far are kept.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                }
                break;
                // Tag 0 marks the end of input.
                case 0: {
                    return this;
                }
                case 10: {
                    // A repeated field number overwrites the earlier value, so the last occurrence
                    // wins.
                    setUserId(input.readString());
                    break;
                }
                case 18: {
                    setDeviceId(input.readString());
                    break;
                }
                case 26: {
                    setToken(input.readString());
                    break;
                }
                case 34: {
                    setAppVersion(input.readString());
                    break;
                }
                case 42: {
                    setPlatform(input.readString());
                    break;
                }
                case 50: {
                    setLocale(input.readString());
                    break;
                }
                case 58: {
                    setRegion(input.readString());
                    break;
                }
                case 66: {
                    setCarrier(input.readString());
                    break;
                }

            }
        }
    }

    /**
     * Sets the flag even for an empty string, and returns this so calls can be chained.
     */
    public InstallInfo setUserId(String value) {
        hasUserId = true;
        userId = value;
        return this;
    }

    public InstallInfo setDeviceId(String value) {
        hasDeviceId = true;
        deviceId = value;
        return this;
    }

    public InstallInfo setToken(String value) {
        hasToken = true;
        token = value;
        return this;
    }

    public InstallInfo setAppVersion(String value) {
        hasAppVersion = true;
        appVersion = value;
        return this;
    }

    public InstallInfo setPlatform(String value) {
        hasPlatform = true;
        platform = value;
        return this;
    }

    public InstallInfo setLocale(String value) {
        hasLocale = true;
        locale = value;
        return this;
    }

    public InstallInfo setRegion(String value) {
        hasRegion = true;
        region = value;
        return this;
    }

    public InstallInfo setCarrier(String value) {
        hasCarrier = true;
        carrier = value;
        return this;
    }

    @Override
    public final void writeTo(cst output)
        throws UnsupportedEncodingException, bxb 
    {
        if (hasUserId) output.a(1, userId);
        if (hasDeviceId) output.a(2, deviceId);
        if (hasToken) output.a(3, token);
        if (hasAppVersion) output.a(4, appVersion);
        if (hasPlatform) output.a(5, platform);
        if (hasLocale) output.a(6, locale);
        if (hasRegion) output.a(7, region);
        if (hasCarrier) output.a(8, carrier);
    }

    @Override
    public final int getSerializedSize() {
        // Computes only while cachedSize is negative. Setters don't reset it, so a later change
        // shows up only after computeSerializedSize runs again.
        if (cachedSize < 0) {
            computeSerializedSize();
        };
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Stores the total in cachedSize so getSerializedSize can return it without recounting.
        int size = 0;
        if (hasUserId) {
            size += cst.b(1, userId);
        };
        if (hasDeviceId) {
            size += cst.b(2, deviceId);
        };
        if (hasToken) {
            size += cst.b(3, token);
        };
        if (hasAppVersion) {
            size += cst.b(4, appVersion);
        };
        if (hasPlatform) {
            size += cst.b(5, platform);
        };
        if (hasLocale) {
            size += cst.b(6, locale);
        };
        if (hasRegion) {
            size += cst.b(7, region);
        };
        if (hasCarrier) {
            size += cst.b(8, carrier);
        };
        cachedSize = size;
        return size;
    }

}
