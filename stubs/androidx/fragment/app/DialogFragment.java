// Stand-in for AndroidX fragment (androidx.fragment.app.DialogFragment).
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    public boolean mShowsDialog = true;
    public Dialog mDialog;

    public void dismiss() { if (mDialog != null) mDialog.dismiss(); }
}
