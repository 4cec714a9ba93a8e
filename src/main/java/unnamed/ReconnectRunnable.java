/*
 * Delayed task posted after a kick that asks the connection manager to reconnect, passing true to
 * reconnect2.
 */
package unnamed;

final class ReconnectRunnable implements Runnable {
    private ConnectionService service;

    ReconnectRunnable(ConnectionService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        ((ConnectionManager) service.service.connectionManager).reconnect2(true);
    }
}
