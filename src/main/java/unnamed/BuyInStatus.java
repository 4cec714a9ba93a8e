package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Result of adding a buy-in at a table. The wire numbers are chosen here; no existing class gives
 * them.
 */
public enum BuyInStatus implements Internal.EnumMicro {
    OK(1),
    NOT_ENOUGH_CASH(2),
    ERROR(3);

    public final int number;

    BuyInStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static BuyInStatus forNumber(int number) {
        for (BuyInStatus status : values()) {
            if (status.number == number) {
                return status;
            }
        }
        return null;
    }
}
