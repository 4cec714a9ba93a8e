/*
 * A clickable card view based on ImageServiceView that starts hidden and takes its data from a
 * subscription to double bonus card info on an action service. The subscription is handed a
 * FragmentManagerHolder made for this view, and a DoubleBonusHandler holds the view as well. The
 * expiry warning time is read from resources when the view is built.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;

import com.renlano.client.android.app.R;

import unnamed.ActionService2;
import unnamed.DoubleBonusHandler;
import unnamed.FragmentManagerHolder;

public class DoubleBonusCardView extends ImageServiceView {

    private ActionService2 actionService;
    private FragmentManagerHolder fragmentHelper;

    public Handler handler = new DoubleBonusHandler(this);
    public long expirationWarningMs;
    public boolean isExpired;
    public boolean hasWarning;

    private static String TAG = DoubleBonusCardView.class.getSimpleName();

    public DoubleBonusCardView(Context context) {
        this(context, null, 0);
    }

    public DoubleBonusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleBonusCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Clicks are enabled so performClick can run without a click listener being set.
        setClickable(true);
        fragmentHelper = new FragmentManagerHolder(this);
        expirationWarningMs = getResources().getInteger(
                R.integer.double_bonus_card_view_expiration_time_warning_ms);
        // The card stays hidden until something sets it visible.
        setVisibility(GONE);
    }

    @Override
    public boolean performClick() {
        // super.performClick returns false when no click listener handled the click; an error is
        // logged only when the fragment manager is also missing.
        if (!super.performClick() && fragmentHelper.fragmentManager == null) {
            Log.e(TAG, "FragmentManager is not set!");
        }
        // The click always counts as handled, whether or not anything ran.
        return true;
    }

    @Override
    protected final boolean isReady() {
        // Always false, so this view never counts as ready for an image request.
        return false;
    }

    @Override
    public void setImageId(long imageId) {
        // Image ids cannot be set on this view; any call fails at once.
        throw new RuntimeException("Not supported.");
    }

    public void setActionService(ActionService2 actionService) {
        // Ends the old service's subscription before the new one starts; a RemoteException in
        // either step is ignored, and the field is still replaced.
        if (this.actionService != null) {
            try {
                this.actionService.unsubscribeDoubleBonusCardInfo(fragmentHelper);
            } catch (RemoteException e) {
            }
        }
        this.actionService = actionService;
        if (this.actionService != null) {
            try {
                this.actionService.subscribeDoubleBonusCardInfo(fragmentHelper);
            } catch (RemoteException e) {
            }
        }
    }
}
