/*
 * Turns each queued TableEvent into an EventTask bound to this factory's TableManager.
 */
package unnamed;

final class EventRunnableFactory implements TaskFactory {

    final TableManager tableManager;

    EventRunnableFactory(TableManager tableManager) {
        this.tableManager = tableManager;
    }

    @Override
    public final Runnable createTask(Object data) {
        TableEvent event = (TableEvent) data;
        return new EventTask(this, event);
    }

}
