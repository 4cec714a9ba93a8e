package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * State of the invite-gift info sent by the action service. The wire numbers are chosen here; no
 * existing class gives them.
 */
public enum GiftState implements Internal.EnumMicro {
    READY(1),
    INVITER_BONUS_CHANGED(2),
    NOT_AVAILABLE(3);

    public final int number;

    GiftState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static GiftState forNumber(int number) {
        for (GiftState state : values()) {
            if (state.number == number) {
                return state;
            }
        }
        return null;
    }
}
