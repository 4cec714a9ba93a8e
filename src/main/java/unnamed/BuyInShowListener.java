/*
 * Runs when the buy-in dialog is shown and wires its views into the dialog fragment: the positive
 * button, the seek bar and amount editor with their listeners, the min and max labels, and the
 * cash total view. It then registers the fragment for balance updates, refreshes the views, picks
 * a starting buy-in and shows any error text. The fragment fields are filled before refreshViews
 * and setBuyInValue are called.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.BuyInActivity$PendingBuyInDialogFragment;

public final class BuyInShowListener
implements DialogInterface.OnShowListener
{
    private BuyInActivity$PendingBuyInDialogFragment fragment;
    private MessageAlertDialog config;
    private View view;

    public BuyInShowListener(BuyInActivity$PendingBuyInDialogFragment fragment,
                             MessageAlertDialog config, View view)
    {
        this.fragment = fragment;
        this.config = config;
        this.view = view;
    }

    public final void onShow(DialogInterface dlg)
    {
        fragment.buyInButton = config.positiveButton;
        BuyInActivity$PendingBuyInDialogFragment dialogFragment = fragment;
        View theView = view;
        dialogFragment.buyInSeekBar = (SeekBar)theView.findViewById(R.id.buyin_seekBar);
        fragment.buyInSeekBar.setOnSeekBarChangeListener(new BuyInSeekBarListener(dialogFragment));
        dialogFragment.amountEditor = (EditText)theView.findViewById(R.id.money_to_add_editor);
        dialogFragment.amountEditor.setOnEditorActionListener(new BuyInEditorActionListener(dialogFragment));
        // Clicking the editor selects all of its text, so typing replaces the old amount.
        dialogFragment.amountEditor.setOnClickListener(new SelectAllClickListener());
        TextView buyinMinTextView = (TextView)theView.findViewById(R.id.buyin_min);
        TextView buyinMaxTextView = (TextView)theView.findViewById(R.id.buyin_max);
        String buyinMinText = dialogFragment.getString(R.string.buyin_value, StringUtils.formatCount(theView.getContext(), dialogFragment.minBuyIn, 1));
        String buyinMaxText = dialogFragment.getString(R.string.buyin_value, StringUtils.formatCount(theView.getContext(), dialogFragment.maxBuyIn, 1));
        buyinMinTextView.setText(buyinMinText);
        buyinMaxTextView.setText(buyinMaxText);
        dialogFragment.cashTotalView = (TextView)theView.findViewById(R.id.cash_total);
        // The fragment becomes a balance listener only after its cash total view has been found.
        dialogFragment.balanceManager.addListener(dialogFragment);
        dialogFragment.refreshViews();
        TextView alreadyHaveBuyIn = (TextView)theView.findViewById(R.id.already_have_buyin);
        alreadyHaveBuyIn.setVisibility(dialogFragment.hasCurrentBuyIn ? View.VISIBLE : View.GONE);
        // With an existing buy-in, the selection starts at rangeMax and the label shows
        // currentUserBuyIn plus currentUserBuyInAdded.
        if(dialogFragment.hasCurrentBuyIn)
        {
            dialogFragment.setBuyInValue(dialogFragment.rangeMax, false);
            alreadyHaveBuyIn.setText(dialogFragment.getString(R.string.buyin_already_have_buyin, dialogFragment.currentUserBuyIn + dialogFragment.currentUserBuyInAdded));
        } else {
            // Otherwise the selection starts at the midpoint, using integer division: min 200 and
            // max 1001 give 600.
            dialogFragment.setBuyInValue((dialogFragment.maxBuyIn + dialogFragment.minBuyIn) / 2L, false);
        }
        // When errorText is empty, the error view is left untouched.
        if(!StringUtils.isEmpty(dialogFragment.errorText))
        {
            TextView errorMessage = (TextView)theView.findViewById(R.id.errorMessage);
            errorMessage.setText(dialogFragment.errorText);
            ViewUtils.setSiblingsVisibility(errorMessage, View.VISIBLE, View.GONE);
        }
    }
}
