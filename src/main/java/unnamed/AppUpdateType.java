/*
 * Update kinds numbered 0 to 3 on the wire. forNumber maps a number back to a constant and returns
 * null outside that range, which ApplicationUpdateResult treats as no type.
 */
package unnamed;

public enum AppUpdateType implements ProtoEnum {
    /**
     * Unlike AdsStatus, numbering starts at 0, so a parsed 0 is a real value,
     * APPLICATION_UPDATE_NONE, not an unknown number.
     */
    APPLICATION_UPDATE_NONE(0),
    APPLICATION_UPDATE_REGULAR(1),
    APPLICATION_UPDATE_CRITICAL(2),
    WRONG_APPLICATION_OR_VERSION(3);

    private final int number;

    static {
        new AppUpdateTypeMap();
    }
    
    @Override public final int getNumber() {
        return this.number;
    }
    
    public static AppUpdateType forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 0: {
                return AppUpdateType.APPLICATION_UPDATE_NONE;
            }
            case 1: {
                return AppUpdateType.APPLICATION_UPDATE_REGULAR;
            }
            case 2: {
                return AppUpdateType.APPLICATION_UPDATE_CRITICAL;
            }
            case 3: {
                return AppUpdateType.WRONG_APPLICATION_OR_VERSION;
            }
        }
    }
    
    private AppUpdateType(final int number) {
        this.number = number;
    }
}
