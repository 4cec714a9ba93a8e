package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Container of the authentication service (3): requests and replies travel as its fields, at most
 * one set. Field numbers chosen by the project (no source fixes them): 1 session request, 2 session
 * reply, 3 plain request, 4 plain reply, 5 social request, 6 social reply, 7 guest request, 8 guest
 * reply.
 */
public final class AuthRequest extends MessageMicro {
    public boolean hasSessionAuthRequest;
    public SessionAuthRequest sessionAuthRequest;
    public boolean hasSessionAuthResponse;
    public TypedStringMessage sessionAuthResponse;
    public boolean hasPlainAuthRequest;
    public PlainAuthRequest plainAuthRequest;
    public boolean hasPlainAuthResponse;
    public PlainAuthResponse plainAuthResponse;
    public boolean hasSocialAuthRequest;
    public FacebookAuthRequest socialAuthRequest;
    public boolean hasSocialAuthResponse;
    public FacebookAuthResponse socialAuthResponse;
    public boolean hasGuestAuthRequest;
    public GuestAuthRequest guestAuthRequest;
    public boolean hasGuestAuthResponse;
    public GuestAuthResponse guestAuthResponse;
    private int cachedSize = -1;

    private MessageMicro field(int number) {
        switch (number) {
            case 1: return hasSessionAuthRequest ? sessionAuthRequest : null;
            case 2: return hasSessionAuthResponse ? sessionAuthResponse : null;
            case 3: return hasPlainAuthRequest ? plainAuthRequest : null;
            case 4: return hasPlainAuthResponse ? plainAuthResponse : null;
            case 5: return hasSocialAuthRequest ? socialAuthRequest : null;
            case 6: return hasSocialAuthResponse ? socialAuthResponse : null;
            case 7: return hasGuestAuthRequest ? guestAuthRequest : null;
            default: return hasGuestAuthResponse ? guestAuthResponse : null;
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
        for (int i = 1; i <= 8; i++) {
            MessageMicro m = field(i);
            if (m != null) {
                size += CodedOutputStreamMicro.computeMessageSize(i, m);
            }
        }
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (int i = 1; i <= 8; i++) {
            MessageMicro m = field(i);
            if (m != null) {
                output.writeMessage(i, m);
            }
        }
    }

    @Override
    public AuthRequest mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    input.readMessage(sessionAuthRequest = new SessionAuthRequest(1));
                    hasSessionAuthRequest = true;
                    break;
                case 18:
                    input.readMessage(sessionAuthResponse = new TypedStringMessage());
                    hasSessionAuthResponse = true;
                    break;
                case 26:
                    input.readMessage(plainAuthRequest = new PlainAuthRequest(1));
                    hasPlainAuthRequest = true;
                    break;
                case 34:
                    input.readMessage(plainAuthResponse = new PlainAuthResponse());
                    hasPlainAuthResponse = true;
                    break;
                case 42:
                    input.readMessage(socialAuthRequest = new FacebookAuthRequest(0));
                    hasSocialAuthRequest = true;
                    break;
                case 50:
                    input.readMessage(socialAuthResponse = new FacebookAuthResponse());
                    hasSocialAuthResponse = true;
                    break;
                case 58:
                    input.readMessage(guestAuthRequest = new GuestAuthRequest(1));
                    hasGuestAuthRequest = true;
                    break;
                case 66:
                    input.readMessage(guestAuthResponse = new GuestAuthResponse());
                    hasGuestAuthResponse = true;
                    break;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
