/*
 * Enum of two currency kinds with their wire numbers; forNumber maps 1 and 2 back to constants and
 * returns null for any other number.
 */
package unnamed;

public enum CurrencyType2  implements ProtoEnum {

    JM(1), CHIPS(2);

    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static CurrencyType2 forNumber(int number) {
        switch (number) {
            case 1:
                return JM;
            case 2:
                return CHIPS;
        }
        return null;
    }


    static {
        new CurrencyTypeMap();
    }

    CurrencyType2(int number) {
        this.number = number;
    }
}
