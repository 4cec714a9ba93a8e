/*
 * An image that is visible only while purchase-tournament bonus info is set, and that opens a
 * dialog about that info when clicked. setJmPurchaseBonusInfo toggles the visibility. performClick
 * passes the info to JmPurchaseBonusDialogFragment as an argument. actionCallback, built around
 * this view, is subscribed to the action service given to setActionService.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.fragments.JmPurchaseBonusDialogFragment;
import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;

import unnamed.ActionService2;
import unnamed.JmPurchaseBonusListener;

public class JmPurchaseTournamentBonusView
    extends ImageView
{
    public BaseActivity baseActivity;
    public IJmPurchaseTournamentBonusInfo bonusInfo;
    public ActionService2 actionService;
    public final JmPurchaseBonusListener actionCallback;

    public JmPurchaseTournamentBonusView(Context context)
    {
        this(context, null, 0);
    }

    public JmPurchaseTournamentBonusView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public JmPurchaseTournamentBonusView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            // Outside the layout editor the context must be a BaseActivity, or the cast throws;
            // performClick uses it for the fragment manager.
            baseActivity = (BaseActivity) context;
        }
        setClickable(true);

        actionCallback = new JmPurchaseBonusListener(this);
        // The view starts hidden until bonus info arrives.
        setJmPurchaseBonusInfo(null);
    }

    public void setJmPurchaseBonusInfo(IJmPurchaseTournamentBonusInfo bonusInfo)
    {
        this.bonusInfo = bonusInfo;
        if (bonusInfo != null) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public final boolean performClick() {
        // The dialog opens only when no OnClickListener handled the click and bonus info is
        // present.
        if (!super.performClick()) {
            if (bonusInfo != null) {
                JmPurchaseBonusDialogFragment bonusFragment = new JmPurchaseBonusDialogFragment();
                Bundle args = new Bundle();
                // The info is passed as a Parcelable under "jmptbInfo" for the fragment to read
                // back.
                args.putParcelable("jmptbInfo", bonusInfo);
                bonusFragment.setArguments(args);
                bonusFragment.show(baseActivity.getFragmentManager(), "jm_purchase_bonus_info_dialog");
            }
        }
        return true;
    }

    public void setActionService(ActionService2 actionService) {
        // The old subscription is dropped before switching; RemoteExceptions are ignored, and the
        // new service is stored regardless.
        if (this.actionService != null) {
            try {
                this.actionService.unsubscribeJmPurchaseTournamentBonus(actionCallback);
            } catch (RemoteException e) {
            }
        }
        this.actionService = actionService;
        if (this.actionService != null) {
            try {
                this.actionService.subscribeJmPurchaseTournamentBonus(actionCallback);
            } catch (RemoteException e) {
            }
        }
    }
}
