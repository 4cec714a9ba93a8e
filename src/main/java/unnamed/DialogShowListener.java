package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnShowListener;
import android.view.ViewGroup.LayoutParams;

import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;

public final class DialogShowListener implements OnShowListener {
    private AbstractTaskProgressDialogFragment mFragment;
    private Dialog mDialog;

    public DialogShowListener(AbstractTaskProgressDialogFragment fragment, Dialog dialog) {
        mFragment = fragment;
        mDialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Uses the stored dialog rather than the argument and sizes its window to wrap its content
        // before the fragment is told.
        mDialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        mFragment.onDialogShown();
    }
}
