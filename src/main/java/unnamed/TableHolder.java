package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Delivers a table list to its controller while the controller is attached.
 */
public final class TableHolder {
    public final Controller controller;

    public TableHolder(Controller controller) {
        this.controller = controller;
    }

    public interface Listener {
        void updateTables(Table[] tables);
    }

    public abstract static class Controller implements Listener {
        public boolean attached;
    }
}
