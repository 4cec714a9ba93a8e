/*
 * Lookup table that turns a ParamType constant into a small case number for switch statements:
 * index it by the constant's ordinal, and BOOLEAN, INT, DATE, LONG and STRING give 1 to 5 in that
 * order.
 */
package unnamed;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

/**
 * Maps ParamType ordinals to switch case indices.
 */
public final class ParamTypeSwitchMap {
    /**
     * Sized from the enum at class load; an entry for any other constant stays 0 and matches no
     * case.
     */
    public static final int[] $SwitchMap$com$renlano$messages$game$parameter$ParameterMessagesContainer$ParamType = new int[ParameterMessagesContainer.ParamType.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // raises a NoSuchFieldError that is skipped while the other entries are still filled.
        try {
            $SwitchMap$com$renlano$messages$game$parameter$ParameterMessagesContainer$ParamType[ParameterMessagesContainer.ParamType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$renlano$messages$game$parameter$ParameterMessagesContainer$ParamType[ParameterMessagesContainer.ParamType.INT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$renlano$messages$game$parameter$ParameterMessagesContainer$ParamType[ParameterMessagesContainer.ParamType.DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$renlano$messages$game$parameter$ParameterMessagesContainer$ParamType[ParameterMessagesContainer.ParamType.LONG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$renlano$messages$game$parameter$ParameterMessagesContainer$ParamType[ParameterMessagesContainer.ParamType.STRING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
