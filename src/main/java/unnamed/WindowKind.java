/*
 * Protobuf enum: PrizeWindow kind field.
 * No code names any of its constants, so none is defined: forNumber gives null for every
 * number and the field stays unset, as for any unknown number.
 */
package unnamed;

public enum WindowKind implements ProtoEnum {
    ;

    public final int number;

    WindowKind(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public static WindowKind forNumber(int value) {
        return null;
    }
}
