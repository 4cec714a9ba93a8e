/*
 * Describes one session with four strings (fields 1 to 4), a nested InstallInfo as field 5, a long
 * as field 6 and a note as field 7, each guarded by a has flag. mergeFrom fills fields from a
 * tagged stream and parses the nested message into a fresh InstallInfo. writeTo emits only flagged
 * fields in field order, and computeSerializedSize sums the same set and caches the total for
 * getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SessionRecord extends ProtoMessage {
    
    private boolean hasSessionId;
    private boolean hasClientId;
    private boolean hasDeviceName;
    private boolean hasOsVersion;
    private boolean hasCredentials;
    private boolean hasCreatedAt;
    private boolean hasNote;
    
    private String sessionId = "";
    private String clientId = "";
    private String deviceName = "";
    private String osVersion = "";
    /**
     * Null until field 5 is set; hasCredentials becomes true only together with a non-null value.
     */
    private InstallInfo credentials = null;
    private long createdAt = 0;
    private String note = "";
    private int cachedSize = -1;
    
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
                    setSessionId(input.readString());
                    break;
                }
                case 18: {
                    setClientId(input.readString());
                    break;
                }
                case 26: {
                    setDeviceName(input.readString());
                    break;
                }
                case 34: {
                    setOsVersion(input.readString());
                    break;
                }
                case 42: {
                    // Tag 42 is (5 << 3) | 2. A new InstallInfo is built each time, so a second
                    // field 5 replaces the first instead of merging into it.
                    InstallInfo c = new InstallInfo();
                    input.readMessage(c);
                    setCredentials(c);
                    break;
                }
                case 48: {
                    // Tag 48 is (6 << 3) | 0, so field 6 is read as a varint 64-bit integer.
                    setCreatedAt(input.readInt64());
                    break;
                }
                case 58: {
                    // note has no setter, so this branch is the only place it is filled.
                    String s = input.readString();
                    hasNote = true;
                    note = s;
                    break;
                }

            }
        }
    }

    public SessionRecord setSessionId(String value) {
        hasSessionId = true;
        sessionId = value;
        return this;
    }

    public SessionRecord setClientId(String value) {
        hasClientId = true;
        clientId = value;
        return this;
    }

    public SessionRecord setDeviceName(String value) {
        hasDeviceName = true;
        deviceName = value;
        return this;
    }

    public SessionRecord setOsVersion(String value) {
        hasOsVersion = true;
        osVersion = value;
        return this;
    }

    public SessionRecord setCredentials(InstallInfo value) {
        // Rejects null up front with NullPointerException, which keeps the flag and a non-null
        // value in step.
        if (value == null) {
            throw new NullPointerException();
        };
        hasCredentials = true;
        credentials = value;
        return this;
    }

    public SessionRecord setCreatedAt(long value) {
        hasCreatedAt = true;
        createdAt = value;
        return this;
    }

    @Override
    public final void writeTo(cst output)
        throws UnsupportedEncodingException, bxb 
    {
        if (hasSessionId) output.a(1, sessionId);
        if (hasClientId) output.a(2, clientId);
        if (hasDeviceName) output.a(3, deviceName);
        if (hasOsVersion) output.a(4, osVersion);
        if (hasCredentials) output.a(5, credentials);
        if (hasCreatedAt) output.a(6, createdAt);
        if (hasNote) output.a(7, note);
    }

    @Override
    public final int getSerializedSize() {
        // The size is cached after the first call, and only computeSerializedSize refreshes it.
        if (cachedSize < 0) {
            computeSerializedSize();
        };
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasSessionId) {
            size += cst.b(1, sessionId);
        };
        if (hasClientId) {
            size += cst.b(2, clientId);
        };
        if (hasDeviceName) {
            size += cst.b(3, deviceName);
        };
        if (hasOsVersion) {
            size += cst.b(4, osVersion);
        };
        if (hasCredentials) {
            // The nested message's size enters the total as credentials stands at the moment of
            // computing.
            size += cst.b(5, credentials);
        };
        if (hasCreatedAt) {
            size += cst.b(6, createdAt);
        };
        if (hasNote) {
            size += cst.b(7, note);
        };
        cachedSize = size;
        return size;
    }

}
