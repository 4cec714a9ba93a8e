package unnamed;

/**
 * Helpers for the table event names and log messages of the durak table.
 */
public final class MessageParser {
    /** prefix, the value, then suffix; the caller appends the rest. */
    public static StringBuilder startMessage(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The 1-based position of a table action name (TableAction, "BASE_ACTION_..."), or 0 for any
     * other event name, such as the durak game actions.
     */
    public static int parseEventType(String name) {
        TableAction action = name != null ? TableAction.fromName(name) : null;
        return action != null ? action.ordinal() + 1 : 0;
    }
}
