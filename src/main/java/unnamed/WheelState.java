/*
 * Protobuf enum: FortuneWheelStatus state, field 6.
 * No code names any of its constants, so none is defined: forNumber gives null for every
 * number and the field stays unset, as for any unknown number.
 */
package unnamed;

public enum WheelState implements ProtoEnum {
    ;

    public final int number;

    WheelState(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public static WheelState forNumber(int value) {
        return null;
    }
}
