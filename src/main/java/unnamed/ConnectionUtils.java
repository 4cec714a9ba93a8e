package unnamed;

/** Jid helpers of the messaging service and log formatting. */
public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    /** Table chat rooms live on the "conference." sub-domain of the messaging domain. */
    public static String buildRoomJid(long tableId, String domain) {
        return "table" + tableId + "@conference." + domain;
    }

    public static boolean isGroupChat(String jid) {
        int at = jid.indexOf('@');
        return at >= 0 && jid.startsWith("conference.", at + 1);
    }

    public static String toLogString(Object o) {
        return IntentFactory.toDebugString(o);
    }

    public static String describe(Object o) {
        return IntentFactory.toDebugString(o);
    }

    public static String toDebugString(Object o) {
        return IntentFactory.toDebugString(o);
    }
}
