/*
 * Protobuf enum: club member rank (TaggedMessage kind 0, field 2).
 * No code names any of its constants, so none is defined: forNumber gives null for every
 * number and the field stays unset, as for any unknown number.
 */
package unnamed;

public enum MemberRank implements ProtoEnum {
    ;

    public final int number;

    MemberRank(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public static MemberRank forNumber(int value) {
        return null;
    }
}
