/*
 * Enables the fragment's replace button only while a table radio button is checked. RadioGroup
 * reports -1 when the selection is cleared, which disables the button.
 */
package unnamed;

import android.widget.RadioGroup;

/**
 * Listener on one of tables select on dialog.
 */
final class PendingDialogCheckListener implements RadioGroup.OnCheckedChangeListener {
    private PendingDialogShowListener showListener;

    PendingDialogCheckListener(PendingDialogShowListener showListener){
        this.showListener = showListener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        showListener.fragment.replaceButton.setEnabled(checkedId !=-1);
    }
}
