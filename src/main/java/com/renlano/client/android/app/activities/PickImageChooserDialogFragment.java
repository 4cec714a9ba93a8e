package com.renlano.client.android.app.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.app.R;

import unnamed.IndexListener;

/**
 * Asks where the new avatar comes from: index 1 camera, 2 gallery; cancelling gives 0.
 */
public class PickImageChooserDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    private IndexListener listener;

    public static PickImageChooserDialogFragment newInstance(IndexListener listener) {
        PickImageChooserDialogFragment fragment = new PickImageChooserDialogFragment();
        fragment.listener = listener;
        return fragment;
    }

    /** After a recreation the host activity is the listener. */
    private IndexListener getListener() {
        return listener != null ? listener : (IndexListener) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CharSequence[] items = { getString(R.string.make_avatar_from_camera), getString(R.string.make_avatar_from_gallery) };
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.make_avatar_chooser_title).setItems(items, this).create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        getListener().onIndexSelected(which + 1);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        getListener().onIndexSelected(0);
    }
}
