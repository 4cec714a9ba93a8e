/*
 * Result code of the VIP service replies (AuthResponse2.result). Only OK is named by the code; it
 * is 1, as in the other result-code enums.
 */
package unnamed;

public enum ResultCode6 implements ProtoEnum {
    OK(1);

    public final int number;

    ResultCode6(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** null for a number with no constant. */
    public static ResultCode6 forNumber(int value) {
        switch (value) {
            case 1: return OK;
            default: return null;
        }
    }
}
