/*
 * Two-value enum with MONTH as 1 and QUARTER as 2. fromNumber returns null for any other number,
 * and loading the class creates one PeriodConverter.
 */
package unnamed;

public enum Period implements ProtoEnum {
    MONTH(1),
    QUARTER(2);

    private final int value;

    static {
        new PeriodConverter();
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Example: fromNumber(2) gives QUARTER; fromNumber(3) gives null.
     */
    public static Period fromNumber(final int value) {
        Period result = null;
        switch (value) {
            case 1: {
                return Period.MONTH;
            }
            case 2: {
                return Period.QUARTER;
            }
            default: {
                return result;
            }
        }
    }

    private Period(final int value) {
        this.value = value;
    }
}
