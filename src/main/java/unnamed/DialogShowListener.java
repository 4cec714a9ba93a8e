package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnShowListener;
import android.view.ViewGroup.LayoutParams;

import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;

import com.renlano.client.android.fragments.ChangeLoginConfigurationDialog;
import com.renlano.client.android.fragments.FortuneWheelDialogFragment;

/**
 * Show listener of several dialogs; kind picks the owner's step. -1 (AbstractTaskProgressDialogFragment):
 * the window wraps its content, then the fragment is told. 2 with a FortuneWheelDialogFragment: the
 * wheel is made ready (not busy, refreshed). 1 with a ChangeLoginConfigurationDialog: the window fills
 * the screen (ChangeLoginConfigShowListener). Other kinds (0 achievement received, 2 tournament
 * result): the window wraps its content.
 */
public final class DialogShowListener implements OnShowListener {
    private final Object owner;
    private final Dialog mDialog;
    private final int kind;

    public DialogShowListener(AbstractTaskProgressDialogFragment fragment, Dialog dialog) {
        this.owner = fragment;
        this.mDialog = dialog;
        this.kind = -1;
    }

    public DialogShowListener(Object owner, int kind) {
        this(owner, null, kind);
    }

    public DialogShowListener(Object owner, Dialog dialog, int kind) {
        this.owner = owner;
        this.mDialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // The stored dialog, when given, is the one sized (rather than the argument).
        Dialog shown = mDialog != null ? mDialog : (dialog instanceof Dialog ? (Dialog) dialog : null);
        if (owner instanceof FortuneWheelDialogFragment && kind == 2) {
            FortuneWheelDialogFragment fragment = (FortuneWheelDialogFragment) owner;
            fragment.setWheelBusy(false);
            fragment.refreshWheel();
            return;
        }
        if (owner instanceof ChangeLoginConfigurationDialog && kind == 1) {
            new ChangeLoginConfigShowListener((ChangeLoginConfigurationDialog) owner).onShow(dialog);
            return;
        }
        if (shown != null && shown.getWindow() != null) {
            shown.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        if (kind == -1) {
            ((AbstractTaskProgressDialogFragment) owner).onDialogShown();
        }
    }
}
