package unnamed;

import com.google.protobuf.micro.ByteStringMicro;

/** A club's coat of arms image. Field numbers chosen here: 1 clubId, 2 image. */
public final class UploadArmsRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;
    public boolean hasImage;
    public ByteStringMicro image;

    private static final String[] F = {"clubId", "image"};

    public UploadArmsRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    public UploadArmsRequest setImage(ByteStringMicro value) {
        hasImage = true;
        image = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
