/*
 * Six game message kinds, each bound to a fixed number from 1 to 6 that getNumber returns for
 * protobuf micro encoding.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum GameMessageType implements Internal.EnumMicro {

    MOVE(1),

    DEALING_CARDS(2),

    GETTING_CARDS(3),

    IS_ONE_CARD(4),

    NEXT_PARTY(5),

    GIVEUP(6)

    ;

    public final int number;

    GameMessageType(int val) {
        number = val;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
