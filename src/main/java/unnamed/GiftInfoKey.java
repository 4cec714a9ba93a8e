/*
 * Protobuf enum: OneofMessage variant 0 value.
 * No code names any of its constants, so none is defined: forNumber gives null for every
 * number and the field stays unset, as for any unknown number.
 */
package unnamed;

public enum GiftInfoKey implements ProtoEnum {
    ;

    public final int number;

    GiftInfoKey(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public static GiftInfoKey forNumber(int value) {
        return null;
    }
}
