/*
 * Lists six career event kinds with the protocol numbers 1 to 6 and converts numbers back to
 * constants.
 */
package unnamed;

public enum CareerEventType implements ProtoEnum {
    CAREER_POINTS_ADDED(1),
    CAREER_LEVEL_INCREASED(2),
    GEO_LOCATION_CHECK_IN(3),
    CONTINUE_PREPARE_CAREER(4),
    CAREER_OPEN_WITH_MINUS(5),
    CAREER_OPEN_WITH_PLUS(6);
    
    private final int number;

    static {
        // Class initialisation creates one CareerEventTypeConverter and discards it.
        new CareerEventTypeConverter();
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null for numbers outside 1 to 6. CareerEventMessage.mergeFrom relies on that null to
     * ignore unknown values.
     */
    public static CareerEventType fromNumber(int number) {
        switch (number) {
            case 1:
                return CAREER_POINTS_ADDED;
            case 2:
                return CAREER_LEVEL_INCREASED;
            case 3:
                return GEO_LOCATION_CHECK_IN;
            case 4:
                return CONTINUE_PREPARE_CAREER;
            case 5:
                return CAREER_OPEN_WITH_MINUS;
            case 6:
                return CAREER_OPEN_WITH_PLUS;
            default:
                return null;
        }
    }

    private CareerEventType(int number) {
        this.number = number;
    }
}
