package unnamed;

/**
 * Life of a channel service: created (onInit), started and stopped with the connection, destroyed,
 * and fed every payload that arrives on its channel.
 */
public interface ServiceLifecycle {
    void onInit();

    void onStart();

    void onStop();

    void onDestroy();

    void onMessage(Payload payload) throws Exception;
}
