package unnamed;

/**
 * Turns the 1-based event codes (MessageParser.parseEventType, MiscUtils.gameActionFromString)
 * into the 0-based positions the table fragment switches on.
 */
public final class FilterModes {
    public static int ordinal(int code) {
        return code - 1;
    }
}
