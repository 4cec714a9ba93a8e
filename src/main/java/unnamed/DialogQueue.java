/*
 * Keeps one app-wide queue of requests to show a video-bonus task dialog. Each pending
 * ConsumingState pairs an activity with a CpaVideoNetwork. While the queue is running, showNext
 * opens a non-cancelable dialog for the head entry, and that dialog's cancel listener and callback
 * both receive the state. postShowNext posts a ConsumingListenersNotifier to the application's
 * handler instead of acting inline.
 */
package unnamed;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;

import java.util.ArrayList;
import java.util.List;

public class DialogQueue {

    private static DialogQueue instance;

    public BaseApplication app;

    private DialogQueue(BaseApplication app) {
        this.app = app;
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * The first caller's application is kept; later calls return the same instance and ignore
     * their argument.
     */
    public static DialogQueue getInstance(BaseApplication application) {
        if (instance == null) {
            instance = new DialogQueue(application);
        }
        return instance;
    }

    public List<CpaVideoNetwork> sources = new ArrayList<CpaVideoNetwork>();
    public boolean running = false;
    public List<ConsumingListener> listeners = new ArrayList<ConsumingListener>();
    List<ConsumingState> pending = new ArrayList<ConsumingState>();

    final void postShowNext() {
        app.handler.post(new ConsumingListenersNotifier(this));
    }

    public final void showNext() {
        // Nothing happens while the queue is stopped or empty; the head is only read here, never
        // removed.
        if (running && !pending.isEmpty()) {
            ConsumingState consumingState = pending.get(0);
            // A head entry that is already consuming gets no second dialog.
            if (!consumingState.isConsuming) {
                BaseAppServiceActivity activity = consumingState.activity;
                CpaVideoNetwork cpaVideoNetwork = consumingState.cpaVideoNetwork;
                CpaVideoBonusLoader loader = new CpaVideoBonusLoader(activity, ServiceProviderAdapter.of(activity.appService),
                        cpaVideoNetwork.getName());

                // The loader for the head's network name runs inside this dialog; a null third
                // argument is passed as is.
                TaskDialogLauncher helper = new TaskDialogLauncher(activity.getFragmentManager(), loader, null);
                helper.cancelable = false;
                helper.taskDialogListener = new DialogCancelFlag(consumingState);
                helper.callback = new CpaVideoBonusCallback(this, activity, activity, cpaVideoNetwork, consumingState);

                helper.show();
            }
        }
    }

    public final void notifyListeners() {
        for (CpaVideoNetwork source : sources) {
        }
    }

    /**
     * Returns true as soon as any source reports availability above zero; an empty list gives
     * false.
     */
    public final boolean hasPendingSources() {
        boolean hasPending = false;
        for (CpaVideoNetwork source : sources) {
            if (source.getAvailability() > 0) {
                hasPending = true;
                break;
            }
        }
        return hasPending;
    }

    static {
        DialogQueue.class.getSimpleName();
    }
}
