package unnamed;

/**
 * Creates sessions from a key and config, or with defaults.
 */
public interface SessionFactory {
    Session create(SessionKey key, SessionConfig config);

    Session createDefault();
}
