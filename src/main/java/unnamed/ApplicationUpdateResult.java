/*
 * Decodes and encodes an update result made of an AppUpdateType and four strings, title, url,
 * version and description, as protobuf fields 1 to 5. parseFrom or mergeFrom fills the fields
 * together with their has flags. writeTo and computeSerializedSize emit and size only flagged
 * fields, in number order. url, version and updateType are public for direct reading.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ApplicationUpdateResult extends ProtoMessage {
    private boolean        hasDescription;
    private boolean        hasTitle;
    private boolean        hasUpdateType;
    private boolean        hasUrl;
    private boolean        hasVersion;
    private int            memoizedSize;
    public  String         description;
    private String         title;
    public  String         url;
    public  String         version;
    /**
     * updateType stays null until field 1 arrives with a number AppUpdateType knows, so readers of
     * this public field see null when no known type was parsed.
     */
    public  AppUpdateType  updateType;
    
    /**
     * Strings start empty, so readers of url and version get "" rather than null when those fields
     * are absent.
     */
    public ApplicationUpdateResult() {
        this.title = "";
        this.url = "";
        this.version = "";
        this.description = "";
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
                // Tag 8 is field 1 as a varint. AppUpdateType.forNumber knows 0 to 3; any other
                // number, for example 7, is dropped and hasUpdateType stays false, so writeTo will
                // not emit it.
                case 8: {
                    final AppUpdateType forNumber = AppUpdateType.forNumber(input.readEnum());
                    if (forNumber != null) {
                        if (forNumber == null) {
                            throw new NullPointerException();
                        }
                        this.hasUpdateType = true;
                        this.updateType = forNumber;
                        continue;
                    }
                    continue;
                }
                // Tags 18 through 42 are fields 2 to 5, each length-delimited (field << 3 | 2,
                // e.g. 5 << 3 | 2 = 42).
                case 18: {
                    final String title = input.readString();
                    this.hasTitle = true;
                    this.title = title;
                    continue;
                }
                case 26: {
                    final String url = input.readString();
                    this.hasUrl = true;
                    this.url = url;
                    continue;
                }
                case 34: {
                    final String version = input.readString();
                    this.hasVersion = true;
                    this.version = version;
                    continue;
                }
                case 42: {
                    final String description = input.readString();
                    this.hasDescription = true;
                    this.description = description;
                    continue;
                }
            }
        }
    }
    
    /**
     * updateType is non-null whenever hasUpdateType is set, because mergeFrom sets them together.
     */
    @Override public final void writeTo(final ProtoOutput codedOutputStream) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasUpdateType) {
            codedOutputStream.writeEnum(1, this.updateType.getNumber());
        }
        if (this.hasTitle) {
            codedOutputStream.writeString(2, this.title);
        }
        if (this.hasUrl) {
            codedOutputStream.writeString(3, this.url);
        }
        if (this.hasVersion) {
            codedOutputStream.writeString(4, this.version);
        }
        if (this.hasDescription) {
            codedOutputStream.writeString(5, this.description);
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
        if (this.hasUpdateType) {
            computeEnumSize = (0 + ProtoOutput.computeEnumSize(1, this.updateType.getNumber()));
        }
        if (this.hasTitle) {
            computeEnumSize += ProtoOutput.computeStringSize(2, this.title);
        }
        if (this.hasUrl) {
            computeEnumSize += ProtoOutput.computeStringSize(3, this.url);
        }
        if (this.hasVersion) {
            computeEnumSize += ProtoOutput.computeStringSize(4, this.version);
        }
        if (this.hasDescription) {
            computeEnumSize += ProtoOutput.computeStringSize(5, this.description);
        }
        return this.memoizedSize = computeEnumSize;
    }
    
    /**
     * Parses a complete byte array into a new instance through the inherited array-and-length
     * mergeFrom.
     */
    public static ApplicationUpdateResult parseFrom(final byte[] array) {
        return (ApplicationUpdateResult)new ApplicationUpdateResult().mergeFrom(array, array.length);
    }
}
