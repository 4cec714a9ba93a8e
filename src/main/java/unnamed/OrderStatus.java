package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Result of creating a payment order on the server. The wire numbers are chosen here; no existing
 * class gives them.
 */
public enum OrderStatus implements Internal.EnumMicro {
    ORDER_CREATED_SUCCESSFUL(1),
    ORDER_ERROR(2);

    public final int number;

    OrderStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static OrderStatus forNumber(int number) {
        for (OrderStatus status : values()) {
            if (status.number == number) {
                return status;
            }
        }
        return null;
    }
}
