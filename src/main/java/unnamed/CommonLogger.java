/*
 * Keeps one shared DatabaseCallback named "CommonLog" and forwards formatted messages to it under
 * the "Utils" tag.
 */
package unnamed;

public abstract class CommonLogger {
    public static final DatabaseCallback logger = new DatabaseCallback("CommonLog");

    public static void logMessage(String format, Object... args) {
        logger.log("Utils", format, 1, args);
    }
}
