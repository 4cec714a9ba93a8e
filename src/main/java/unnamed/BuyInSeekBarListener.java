/*
 * Seek bar handler that turns user drags into buy-in values for the dialog fragment.
 */
package unnamed;

import android.widget.SeekBar;

import com.renlano.client.android.app.activities.BuyInActivity$PendingBuyInDialogFragment;

public final class BuyInSeekBarListener
implements SeekBar.OnSeekBarChangeListener
{
    private BuyInActivity$PendingBuyInDialogFragment fragment;

    BuyInSeekBarListener(BuyInActivity$PendingBuyInDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Changes set from code, and any change made while the fragment is updating progress, are
        // ignored, so setting the bar from code does not feed back into setBuyInValue.
        if(!fromUser || fragment.updatingProgress)
            return;
        // Progress counts up from rangeMin: with rangeMin 100 and progress 50, the buy-in is 150.
        long buyIn = progress + fragment.rangeMin;
        fragment.setBuyInValue(buyIn, false);
    }

    public final void onStartTrackingTouch(SeekBar seekbar) {}

    public final void onStopTrackingTouch(SeekBar seekbar) {}
}
