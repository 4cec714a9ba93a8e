/*
 * Shows the current gift as a clickable image and keeps an optional TimerView in step with it.
 * setGiftInfo decides the visibility and the drawable. updateReadyState switches between the
 * in-progress and ready states: image level, timer background and text, and countdown. A
 * GiftProgressListener is told about each change, and actionCallback, built around this view, is
 * subscribed to whatever action service setActionService supplies. manageVisibility controls only
 * whether this view hides and shows itself; the timer's visibility follows the gift in any case.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.services.action.IGiftInfo;

import unnamed.GiftInfoWrapper;
import unnamed.ActionService2;
import unnamed.GiftInfoListener;
import unnamed.GiftProgressListener;
import unnamed.GiftInfoViewListener;

/**
 * Gift info view, with its timer and countdown feature.
 */
public class GiftInfoView
    extends ImageView
{
    public BaseActivity baseActivity;
    public TimerView timerView;
    /**
     * True when the timer came with its own background, in which case updateTimerView leaves that
     * background alone.
     */
    public boolean timerHasBackground;
    public IGiftInfo giftInfo;
    public boolean manageVisibility = true;
    public ActionService2 actionService;
    public final GiftInfoViewListener actionCallback;
    /**
     * Created in the constructor, so it is bound to the looper of the thread that builds the view.
     */
    public final Handler handler;
    public GiftProgressListener progressListener;
    public boolean ready;
    public boolean big;

    public GiftInfoView(Context context)
    {
        this(context, null, 0);
    }

    public GiftInfoView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public GiftInfoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            // Outside the layout editor the context must be a BaseActivity, or this cast throws;
            // performClick needs baseActivity for its fragment manager.
            baseActivity = (BaseActivity) context;
        }
        handler = new Handler();
        setClickable(true);

        actionCallback = new GiftInfoViewListener(this);
        // Runs before any timer or listener is set, so it only hides the view (manageVisibility
        // starts true) and, through the next call, sets image level 0.
        setGiftInfo(null);
        updateReadyState(false);
    }

    public void setTimerView(TimerView timerView)
    {
        this.timerView = timerView;
        if (timerView != null) {
            timerHasBackground = timerView.getBackground() != null;
        }
        if (manageVisibility) {
            if (timerView != null) {
                // When visibility is managed, the timer starts out matching this view's current
                // visibility.
                timerView.setVisibility(getVisibility());
            }
        }
        updateTimerView();
    }

    public void setGiftInfo(IGiftInfo giftInfo)
    {
        this.giftInfo = giftInfo;
        if (giftInfo != null) {
            if (manageVisibility) {
                setVisibility(VISIBLE);
            }
            // The drawable is picked here, so a later setBig changes the image only at the next
            // setGiftInfo call.
            if (big) {
                setImageResource(R.drawable.gift_info_view_bg);
            } else {
                setImageResource(R.drawable.btn_gift_info);
            }
            if (timerView != null) {
                timerView.setVisibility(VISIBLE);
            }
        } else {
            if (manageVisibility) {
                setVisibility(GONE);
            }
            if (timerView != null) {
                timerView.setVisibility(GONE);
            }
        }
        if (progressListener != null) {
            progressListener.onGiftInfoChanged(giftInfo);
        }
    }

    public void setManageVisibility(boolean manageVisibility)
    {
        this.manageVisibility = manageVisibility;
    }

    @Override
    public final boolean performClick() {
        // super.performClick returns true when an OnClickListener handled the click. The dialog is
        // shown only otherwise, and only while a gift is present. The click always counts as
        // handled.
        if (!super.performClick()) {
            if (giftInfo != null) {
                new GiftInfoDialog().show(baseActivity.getFragmentManager(), "gift_info_dialog");
            }
        }
        return true;
    }

    public void setActionService(ActionService2 actionService) {
        // The old service is unsubscribed before the field changes; RemoteExceptions from either
        // call are ignored, and the new service is stored anyway.
        if (this.actionService != null) {
            try {
                this.actionService.unsubscribeGiftInfo(actionCallback);
            } catch (RemoteException e) {
            }
        }
        this.actionService = actionService;
        if (this.actionService != null) {
            try {
                this.actionService.subscribeGiftInfo(actionCallback);
            } catch (RemoteException e) {
            }
        }
    }

    public void setBig(boolean big)
    {
        this.big = big;
        // setClickable(false) stops touch clicks on a big view.
        setClickable(!big);
    }

    public void setGiftProgressListener(GiftProgressListener l)
    {
        progressListener = l;
        if (progressListener != null) {
            // A new listener receives the current gift and ready state at once, instead of waiting
            // for the next change.
            progressListener.onGiftInfoChanged(giftInfo);
            if (ready) {
                progressListener.onGiftReady();
            } else {
                progressListener.onGiftInProgress();
            }
        }
    }

    public final void updateReadyState(boolean ready)
    {
        this.ready = ready;
        if (ready) {
            setImageLevel(1);
            if (timerView != null) {
                // The timer gets the ready text and background before its countdown is stopped.
                updateTimerView();
                // stop the countdown
                timerView.stop();
            }
            if (progressListener != null) {
                progressListener.onGiftReady();
            }
        } else {
            setImageLevel(0);
            updateTimerView();
            if (giftInfo != null) {
                // Time left is the delay sent with the gift minus the time since it arrived. With
                // timeToReady 60000 and receipt 20000 ms ago, the timer starts at 40000 ms; once
                // the value is zero or below, no countdown starts.
                long pendingTime = giftInfo.message.timeToReady - (System.currentTimeMillis() - giftInfo.receiveTime);
                if (pendingTime > 0) {
                    if (timerView != null) {
                        timerView.start(pendingTime, true);
                    }
                }
            }
            if (progressListener != null) {
                progressListener.onGiftInProgress();
            }
        }
    }

    public final void updateTimerView()
    {
        if (timerView != null) {
            if (ready) {
                // The ready text is set only here; while the gift is in progress, this method does
                // not touch the text.
                timerView.setText(R.string.gift_is_ready);
            }
            if (!timerHasBackground) {
                // Four backgrounds cover the ready and in-progress states, each in a big and a
                // normal form.
                timerView.setBackgroundResource(ready
                    ? (big ? R.drawable.gift_timer_ready_big : R.drawable.gift_timer_ready )
                    : (big ? R.drawable.gift_timer_progress_big : R.drawable.gift_timer_progress));
            }
        }
    }
}
