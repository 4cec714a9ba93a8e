/*
 * An image view that shows a VIP star drawable for a user's level and is GONE for level 0 or no
 * status. setUserId unregisters the previous VipStatusViewRequestCallback from vipService and
 * starts a new one for the new user. updateVipStatus applies a result only if it matches the
 * current user. While attached, the view also listens to the user profile tracker and hands
 * vipStatus changes to the activity's UI thread.
 */
package com.renlano.client.android.views;

import unnamed.VipStatusViewUpdateRunnable;
import unnamed.VipStatusViewRequestCallback;
import unnamed.UserPropertyListener;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.vip.IVipStatus;

import unnamed.UserPropertyTracker;
import unnamed.IEventCallback;
import unnamed.AppUtils2;

public class VipStatusView extends ImageView implements UserPropertyListener {
    public static final String TAG = "VipStatusView";
    /**
     * Bound to the looper of the thread that constructs the view, which uiThread also records.
     */
    public final Handler  uiHandler  = new Handler();
    public final Thread   uiThread   = Thread.currentThread();
    public IEventCallback vipService;

    public BaseActivity activity;
    public UserPropertyTracker statusService;

    /**
     * Indexed by level minus one, so it covers levels 1 to 5; for example, level 2 shows
     * star_vip_2.
     */
    public static final int[]    STAR_DRAWABLES = new int[] {
        R.drawable.star_vip_1, R.drawable.star_vip_2, R.drawable.star_vip_3, R.drawable.star_vip_4, R.drawable.star_vip_5
    };
    public long userId;
    public VipStatusViewRequestCallback vipStatusFetcher;

    public VipStatusView(Context context) {
        this(context, null, 0);
    }

    public VipStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            // Outside edit mode the context must be a BaseActivity, or this cast throws.
            activity      = (BaseActivity) context;
            statusService = activity.app.getUserProfile();
        }
        // Starts with no status: no image and GONE.
        setVipStatus(null);
    }

    @Override
    public final void onUserPropertyChanged(String propertyId, Object source) {
        if ("vipStatus".equals(propertyId)) {
            if (activity != null) {
                activity.runOnUiThread(new VipStatusViewUpdateRunnable(this, source));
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
            // The shown star is cleared so the previous user's level is not displayed while the
            // new status is fetched.
            if (userId == user_id) {
                setVipStatus(null);
            }
            // Ids of 0 or below mean no user, so no fetcher is created.
            if (user_id > 0) {
                vipStatusFetcher = new VipStatusViewRequestCallback(this, user_id);
                vipStatusFetcher.requestStatus();
            } else {
                vipStatusFetcher = null;
            }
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
        int vipLevel = vipStatus != null ? vipStatus.message.vipLevel : 0;
        if (vipLevel > 0) {
            setVisibility(VISIBLE);
            setImageResource(STAR_DRAWABLES[vipLevel - 1]);
        } else {
            // Setting resource 0 removes the previous star, and GONE frees its layout space.
            setImageResource(0);
            setVisibility(GONE);
        }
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
