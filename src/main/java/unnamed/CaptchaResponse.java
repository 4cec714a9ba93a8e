package unnamed;

import com.google.protobuf.micro.ByteStringMicro;

/** The captcha reply: 1 image (PNG bytes). ContactInfo, the reply the registration module reads, is one. */
public class CaptchaResponse extends WireMessage {
    public boolean hasImage;
    public ByteStringMicro image = ByteStringMicro.EMPTY;

    private static final String[] F = {"image"};

    @Override
    protected String[] fields() {
        return F;
    }
}
