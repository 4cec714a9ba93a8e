package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Removes the left and right padding of the content view's parent when the dialog is shown
 */
public final class DialogPaddingListener implements DialogInterface.OnShowListener
{

    private View contentView;
    
    public DialogPaddingListener(View contentView)
    {
        this.contentView = contentView;
    }


    @Override
    public final void onShow(DialogInterface dialog)
    {
        // Runs on show, when the content view has a parent; top and bottom padding are kept.
        View v = (View) contentView.getParent();
        v.setPadding(0, v.getPaddingTop(), 0, v.getPaddingBottom());
    }

}
