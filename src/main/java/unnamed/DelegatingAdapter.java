package unnamed;

import android.widget.ListView;

import com.renlano.client.android.fragments.PickContactDialog;

/**
 * One adapter object for several small roles, told apart by the kind its maker passes; target is
 * the object it works for.
 * Kind 4: task source of the messaging queue, each queued message is handled by a task for the
 * messaging service. Kind 10: data listener of the pick-contact list, which redraws the rows.
 * Other kinds only carry their target (typeface, SDK and inset helpers read it).
 */
public final class DelegatingAdapter implements DataChangeListener, TaskFactory {
    public final Object target;

    public DelegatingAdapter(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final Runnable createTask(Object item) {
        return new TaskRunnable(12, this, item);
    }

    @Override
    public final void onDataChanged() {
        ListView list = ((PickContactDialog) target).contactList;
        if (list != null) {
            list.invalidateViews();
        }
    }
}
