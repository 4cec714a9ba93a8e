/*
 * Protobuf enum: StringPairMessage variant 0, field 1.
 * No code names any of its constants, so none is defined: forNumber gives null for every
 * number and the field stays unset, as for any unknown number.
 */
package unnamed;

public enum PhaseKind implements ProtoEnum {
    ;

    public final int value;

    PhaseKind(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    public static PhaseKind forNumber(int value) {
        return null;
    }
}
