/*
 * Holds one token string, set at construction and never reassigned.
 */
package unnamed;

public final class LogConfig {
    public final String token;

    public LogConfig(String token) {
        this.token = token;
    }
}
