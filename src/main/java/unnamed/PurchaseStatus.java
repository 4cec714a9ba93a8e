package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * State of a payment purchase event. The wire numbers are chosen here; no existing class gives them.
 */
public enum PurchaseStatus implements Internal.EnumMicro {
    CREATED(1),
    PROCESSED(2),
    DECLINED(3);

    public final int number;

    PurchaseStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static PurchaseStatus forNumber(int number) {
        for (PurchaseStatus status : values()) {
            if (status.number == number) {
                return status;
            }
        }
        return null;
    }
}
