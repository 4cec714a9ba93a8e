/*
 * Describes the calling app with four strings, a package name, a version, a device id and a
 * locale, as protobuf fields 1 to 4. Each field has a chained setter that stores the value and
 * sets its has flag. mergeFrom goes through the same setters, so parsed and hand-built instances
 * end up in the same state. writeTo and computeSerializedSize include only flagged fields, in
 * number order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ApplicationUpdateInfoBuilder extends ProtoMessage {
    private boolean hasDeviceId;
    private boolean hasLocale;
    private boolean hasPackageName;
    private boolean hasVersion;
    private int     memoizedSize;
    private String  deviceId;
    private String  locale;
    private String  packageName;
    private String  version;
    
    /**
     * All four strings default to empty rather than null, but an unset field is still left out of
     * the output because its flag is false.
     */
    public ApplicationUpdateInfoBuilder() {
        this.packageName = "";
        this.version = "";
        this.deviceId = "";
        this.locale = "";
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
                // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (field << 3 | 2); a
                // field seen twice keeps the later value.
                case 10: {
                    this.setPackageName(input.readString());
                    continue;
                }
                case 18: {
                    this.setVersion(input.readString());
                    continue;
                }
                case 26: {
                    this.setDeviceId(input.readString());
                    continue;
                }
                case 34: {
                    this.setLocale(input.readString());
                    continue;
                }
            }
        }
    }
    
    /**
     * The setters return this, so a header can be built in one expression, for example new
     * ApplicationUpdateInfoBuilder().setPackageName(p).setVersion(v).
     */
    public final ApplicationUpdateInfoBuilder setPackageName(final String packageName) {
        this.hasPackageName = true;
        this.packageName = packageName;
        return this;
    }
    
    public final ApplicationUpdateInfoBuilder setVersion(final String version) {
        this.hasVersion = true;
        this.version = version;
        return this;
    }
    
    public final ApplicationUpdateInfoBuilder setDeviceId(final String deviceId) {
        this.hasDeviceId = true;
        this.deviceId = deviceId;
        return this;
    }
    
    public final ApplicationUpdateInfoBuilder setLocale(final String locale) {
        this.hasLocale = true;
        this.locale = locale;
        return this;
    }
    
    /**
     * Writes fields in number order 1 to 4. A field set to "" through its setter is still written,
     * as a zero-length string.
     */
    @Override public final void writeTo(final ProtoOutput codedOutputStream) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasPackageName) {
            codedOutputStream.writeString(1, this.packageName);
        }
        if (this.hasVersion) {
            codedOutputStream.writeString(2, this.version);
        }
        if (this.hasDeviceId) {
            codedOutputStream.writeString(3, this.deviceId);
        }
        if (this.hasLocale) {
            codedOutputStream.writeString(4, this.locale);
        }
    }
    
    @Override public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    /**
     * Adds one computeStringSize term per flagged field and caches the sum; an instance on which
     * no setter was called sizes to 0.
     */
    @Override public final int computeSerializedSize() {
        int computeStringSize = 0;
        if (this.hasPackageName) {
            computeStringSize = (0 + ProtoOutput.computeStringSize(1, this.packageName));
        }
        if (this.hasVersion) {
            computeStringSize += ProtoOutput.computeStringSize(2, this.version);
        }
        if (this.hasDeviceId) {
            computeStringSize += ProtoOutput.computeStringSize(3, this.deviceId);
        }
        if (this.hasLocale) {
            computeStringSize += ProtoOutput.computeStringSize(4, this.locale);
        }
        return this.memoizedSize = computeStringSize;
    }
}
