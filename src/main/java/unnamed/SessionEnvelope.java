/*
 * Top-level wrapper holding at most one of each nested message: profile (field 3), login reply
 * (4), session key (11), status reply (12), session record (15) and auth response (16). parseFrom
 * builds an empty envelope and fills it from a byte array, and callers then test the public has
 * flags to find which replies arrived. writeTo emits present children in ascending field number,
 * and computeSerializedSize adds up the same set and caches the total.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SessionEnvelope extends ProtoMessage {
    
    /**
     * Public so readers can tell which reply was present; each flag turns true only when its
     * message is parsed.
     */
    public boolean hasLoginReply;
    public boolean hasStatusReply;
    public boolean hasAuthResponse;
    private boolean hasSessionKey;
    private boolean hasSessionRegistry;
    private boolean hasProfile;
    
    private ProfileEntry profile = null;
    public LoginReply loginReply = null;
    public StatusReply2  statusReply = null;
    private SessionKey sessionKey = null;
    private SessionRecord sessionRegistry = null;
    public AuthResponse authResponse = null;
    private int cachedSize = -1;
    
    public static SessionEnvelope parseFrom(byte[] data) {
        // The whole array is parsed. A null array throws NullPointerException at data.length
        // before parsing starts.
        return (SessionEnvelope) new SessionEnvelope().mergeFromBytes(data, data.length);
    };
    
    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            // Every tag here is a field number shifted left three bits with wire type 2, e.g. 130
            // = (16 << 3) | 2 for the auth response and 98 = (12 << 3) | 2 for the status reply.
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
                case 34: {
                    // Each nested message is parsed into a new object, so a repeated field
                    // replaces the earlier child.
                    LoginReply c = new LoginReply();
                    input.readMessage(c);
                    hasLoginReply = true;
                    loginReply = c;
                    break;
                }
                case 98: {
                    StatusReply2 c = new StatusReply2();
                    input.readMessage(c);
                    hasStatusReply = true;
                    statusReply = c;
                    break;
                }
                case 130: {
                    AuthResponse c = new AuthResponse();
                    input.readMessage(c);
                    hasAuthResponse = true;
                    authResponse = c;
                    break;
                }
                case 90: {
                    SessionKey c = new SessionKey();
                    input.readMessage(c);
                    hasSessionKey = true;
                    sessionKey = c;
                    break;
                }
                case 122: {
                    SessionRecord c = new SessionRecord();
                    input.readMessage(c);
                    hasSessionRegistry = true;
                    sessionRegistry = c;
                    break;
                }
                case 26: {
                    ProfileEntry c = new ProfileEntry();
                    input.readMessage(c);
                    hasProfile = true;
                    profile = c;
                    break;
                }

            }
        }
    }

    /**
     * These setters don't check for null; they set the flag and store the value as given.
     */
    public SessionEnvelope setProfile(ProfileEntry value) {
        hasProfile = true;
        profile = value;
        return this;
    }

    public SessionEnvelope setSessionKey(SessionKey value) {
        hasSessionKey = true;
        sessionKey = value;
        return this;
    }

    public SessionEnvelope setSessionRegistry(SessionRecord value) {
        hasSessionRegistry = true;
        sessionRegistry = value;
        return this;
    }

    @Override
    public final void writeTo(cst output)
        throws UnsupportedEncodingException, bxb 
    {
        if (hasProfile) output.a(3, profile);
        if (hasLoginReply) output.a(4, loginReply);
        if (hasSessionKey) output.a(11, sessionKey);
        if (hasStatusReply) output.a(12, statusReply);
        if (hasSessionRegistry) output.a(15, sessionRegistry);
        if (hasAuthResponse) output.a(16, authResponse);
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
        // The terms are added in a different order than writeTo uses, but the total is a plain
        // sum, so the order doesn't change it.
        int size = 0;
        if (hasStatusReply) {
            size += cst.b(12, statusReply);
        };
        if (hasSessionKey) {
            size += cst.b(11, sessionKey);
        };
        if (hasSessionRegistry) {
            size += cst.b(15, sessionRegistry);
        };
        if (hasProfile) {
            size += cst.b(3, profile);
        };
        if (hasLoginReply) {
            size += cst.b(4, loginReply);
        };
        if (hasAuthResponse) {
            size += cst.b(16, authResponse);
        };
        cachedSize = size;
        return size;
    }

}
