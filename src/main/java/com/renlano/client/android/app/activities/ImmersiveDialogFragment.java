package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog fragment that keeps the host's immersive (hidden system bars) mode: the dialog window is
 * shown unfocusable, takes the host's system UI flags, and only then becomes focusable.
 */
public class ImmersiveDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        Activity activity = getActivity();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window == null || activity == null) {
            super.onStart();
            return;
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.onStart();
        window.getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
