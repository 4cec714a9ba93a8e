/*
 * Protobuf enum: TournamentDetail / TournamentRoundRecord type field.
 * No code names any of its constants, so none is defined: forNumber gives null for every
 * number and the field stays unset, as for any unknown number.
 */
package unnamed;

public enum DetailType implements ProtoEnum {
    ;

    public final int number;

    DetailType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public static DetailType forNumber(int value) {
        return null;
    }
}
