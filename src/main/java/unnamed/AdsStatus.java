/*
 * Status codes 1 to 4 with their wire numbers. forNumber maps a number back to a constant and
 * returns null for any other value, which the messages reading field 1 treat as absent.
 */
package unnamed;

public enum AdsStatus implements ProtoEnum {
    OK(1),
    ADS_LIST_EMPTY(2),
    USER_NOT_AUTHENTICATED(3),
    ADS_REMOVE_UNAVAILABLE(4);

    private final int number;

    static {
        // Instantiates the marker class when the enum is initialised; the instance is not kept.
        new AdsStatusMap();
    }
    
    @Override public final int getNumber() {
        return this.number;
    }
    
    public static AdsStatus forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 1: {
                return AdsStatus.OK;
            }
            case 2: {
                return AdsStatus.ADS_LIST_EMPTY;
            }
            case 3: {
                return AdsStatus.USER_NOT_AUTHENTICATED;
            }
            case 4: {
                return AdsStatus.ADS_REMOVE_UNAVAILABLE;
            }
        }
    }
    
    private AdsStatus(final int number) {
        this.number = number;
    }
}
