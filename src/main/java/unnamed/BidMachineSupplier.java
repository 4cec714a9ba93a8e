/*
 * Supplies, on each get call, the result of a BidMachine static call made with the stored consent
 * flag: kind 0 selects d, and every other kind selects h.
 */
package unnamed;

import io.bidmachine.BidMachine;

public final class BidMachineSupplier implements Provider {

    public final Boolean consentFlag;

    public BidMachineSupplier(int kind, Boolean consentFlag) {
        this.kind = kind;
        this.consentFlag = consentFlag;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return BidMachine.d(consentFlag);
            default:
                return BidMachine.h(consentFlag);
        }
    }

    public final int kind;
}
