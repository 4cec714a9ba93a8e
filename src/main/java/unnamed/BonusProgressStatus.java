/*
 * Bonus progress states with fixed protobuf micro numbers 1 to 4, which getNumber returns.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum BonusProgressStatus implements Internal.EnumMicro {
    UPDATED(1),
    COMPLETED(2),
    ABORTED(3),
    BONUS_READY(4);

    public final int value;

    BonusProgressStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
