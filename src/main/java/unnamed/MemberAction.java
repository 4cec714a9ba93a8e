/*
 * Protobuf enum: club member event action (TaggedMessage kind 0, field 1).
 * No code names any of its constants, so none is defined: forNumber gives null for every
 * number and the field stays unset, as for any unknown number.
 */
package unnamed;

public enum MemberAction implements ProtoEnum {
    ;

    public final int number;

    MemberAction(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public static MemberAction forNumber(int value) {
        return null;
    }
}
