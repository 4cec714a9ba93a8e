/*
 * Editor action handler for the buy-in amount field. On a key-down event or the Done action, it
 * parses the typed amount, applies it to the dialog fragment and hides the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BuyInActivity$PendingBuyInDialogFragment;

public final class BuyInEditorActionListener
implements TextView.OnEditorActionListener
{
    private BuyInActivity$PendingBuyInDialogFragment fragment;

    BuyInEditorActionListener(BuyInActivity$PendingBuyInDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * A key-down event or IME_ACTION_DONE submits. IME_ACTION_NEXT is consumed without
     * submitting, and other actions return false.
     */
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
    {
        boolean result = true;
        // A key-down event submits whatever actionId comes with it.
        if(event != null && event.getAction() == KeyEvent.ACTION_DOWN)
            submitAmount(textView.getContext());
        else
        if(actionId != EditorInfo.IME_ACTION_NEXT)
        {
            if(actionId == EditorInfo.IME_ACTION_DONE)
                submitAmount(textView.getContext());
            else
                result = false;
        }
        return result;
    }

    private void submitAmount(Context context)
    {
        // While the fragment is updating progress, the typed value is not applied, but the
        // keyboard is still hidden below.
        if(!fragment.updatingProgress)
        {
            // Text that is not a whole number, for example an empty field or "12.5", leaves the
            // amount at the current selectedBuyIn.
            long amount = fragment.selectedBuyIn;
            try
            {
                amount = Long.valueOf(fragment.amountEditor.getText().toString());
            }
            catch(NumberFormatException e) {}
            fragment.setBuyInValue(amount, false);
        }
        InputMethodManager inputManager = (InputMethodManager)context.getSystemService("input_method");
        inputManager.hideSoftInputFromWindow(fragment.amountEditor.getWindowToken(), 0);
    }
}
