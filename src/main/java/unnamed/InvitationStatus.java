package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Result of inviting a user to a table. The wire numbers are chosen here; no existing class gives
 * them.
 */
public enum InvitationStatus implements Internal.EnumMicro {
    OK(1),
    ERROR(2);

    public final int number;

    InvitationStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static InvitationStatus forNumber(int number) {
        for (InvitationStatus status : values()) {
            if (status.number == number) {
                return status;
            }
        }
        return null;
    }
}
