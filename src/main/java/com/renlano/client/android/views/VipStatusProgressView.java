/*
 * A vertical rating bar that shows a user's VIP level as that many filled stars and hides itself
 * for level 0 or no status. setUserId unregisters the previous VipStatusProgressRequestCallback
 * from vipService and starts a new one for the new user. updateVipStatus applies a result only if
 * it is for the current user. While attached, the view also listens to the user profile tracker
 * and hands vipStatus changes to the activity's UI thread.
 */
package com.renlano.client.android.views;

import unnamed.VipStatusProgressUpdateRunnable;
import unnamed.VipStatusProgressRequestCallback;
import unnamed.UserPropertyListener;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.vip.IVipStatus;
import com.renlano.client.android.views.verticalslidebar.VerticalRatingBar;

import unnamed.UserPropertyTracker;
import unnamed.IEventCallback;
import unnamed.AppUtils2;

public class VipStatusProgressView extends VerticalRatingBar implements UserPropertyListener {
    public static final String TAG = "VipStatusProgressView";
    /**
     * Bound to the looper of the thread that constructs the view, which uiThread also records.
     */
    public final Handler  uiHandler  = new Handler();
    public final Thread   uiThread   = Thread.currentThread();
    public IEventCallback vipService;

    public BaseActivity activity;
    public UserPropertyTracker statusService;

    public static final int DEFAULT_VALUE  = 0;

    public long userId;
    public VipStatusProgressRequestCallback vipStatusFetcher;

    public VipStatusProgressView(Context context) {
        this(context, null, 0);
    }

    public VipStatusProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipStatusProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            // Outside edit mode the context must be a BaseActivity, or this cast throws.
            activity      = (BaseActivity) context;
            statusService = activity.app.getUserProfile();
        }
        // Starts at level 0, so the bar is invisible until a status arrives.
        setVipStatus(null);
    }

    @Override
    public final void onUserPropertyChanged(String propertyId, Object source) {
        if ("vipStatus".equals(propertyId)) {
            if (activity != null) {
                activity.runOnUiThread(new VipStatusProgressUpdateRunnable(this, source));
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (statusService != null) {
            statusService.addListener(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (statusService != null) {
            statusService.removeListener(this);
        }
    }

    public void setUserId(long user_id) {
        if (userId != user_id) {
            // The old fetcher is unregistered from the current service so its result stops
            // arriving; a RemoteException is only printed.
            if (vipStatusFetcher != null) {
                IEventCallback service = vipService;
                if (service != null) {
                    try {
                        service.unregisterCallback(vipStatusFetcher);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }

            userId = user_id;

            // The shown level is cleared so the previous user's stars are not displayed while the
            // new status is fetched.
            if (userId == user_id) {
                setVipStatus(null);
            }
            // Ids of 0 or below mean no user, so no fetcher is created.
            if (user_id > 0) {
                vipStatusFetcher = new VipStatusProgressRequestCallback(this, user_id);
                vipStatusFetcher.requestStatus();
            } else {
                vipStatusFetcher = null;
            }
        }
    }

    public void setVipLevel(int vipLevel) {
        // For example, level 3 gives three stars, all filled. INVISIBLE keeps the bar's space in
        // the layout.
        if (vipLevel > 0) {
            setVisibility(VISIBLE);
            setNumStars(vipLevel);
            setRating(vipLevel);
        } else {
            setVisibility(INVISIBLE);
        }
    }

    public void setVipService(IEventCallback vipService) {
        // The fetcher is moved from the old service to the new one: it is unregistered first, then
        // asked to request again after the swap.
        if (vipStatusFetcher != null) {
            IEventCallback service = this.vipService;
            if (service != null) {
                try {
                    service.unregisterCallback(vipStatusFetcher);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        this.vipService = vipService;
        if (vipStatusFetcher != null) {
            vipStatusFetcher.requestStatus();
        }
    }

    public void setVipStatus(IVipStatus vipStatus) {
        AppUtils2.dumpProtoParcelable(vipStatus);
        // A null status maps to level 0.
        setVipLevel(vipStatus != null ? vipStatus.message.vipLevel : 0);
    }

    /**
     * A status arriving for a user this view no longer shows is dropped.
     */
    public void updateVipStatus(IVipStatus vipStatus, long userId) {
        if (this.userId == userId) {
            setVipStatus(vipStatus);
        }
    }
}
