/*
 * Lists four member removal reasons, each with a fixed wire number from 1 to 4 that getNumber
 * returns for protobuf-micro encoding.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum MemberRemovalReason implements Internal.EnumMicro {

    KICKED(1),
    BANNED(2),
    MEMBERSHIP_REVOKED(3),
    NICK_CHANGED(4);

    @Override
    public final int getNumber() {
        return number;
    }

    MemberRemovalReason(final int value) {
        this.number = value;
    }

    public final int number;
}
