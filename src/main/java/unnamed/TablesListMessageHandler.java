/*
 * Weakly held handler for a cash tables list fragment: a message with what 0 makes the fragment
 * reapply its filter, and every other message is ignored.
 */
package unnamed;

import android.os.Message;

import com.renlano.client.android.app.activities.CashTablesListActivity.CashTablesListFragment;

public final class TablesListMessageHandler extends WeakHandler {
    public TablesListMessageHandler(CashTablesListFragment referenced) {
        super(referenced);
    }

    @Override
    public final void onMessage(Object ref, Message msg) {
        CashTablesListFragment fragment = (CashTablesListFragment) ref;
        if (msg.what == 0) {
            fragment.applyFilter();
        }
    }
}
