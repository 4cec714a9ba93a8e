/*
 * Shows the gift that a given user holds, and falls back to the android:src drawable when there is
 * none. setUserId opens a UserGiftSession for positive ids. UserGiftTask then runs for that
 * session in the background with code 0 on attach, on a new store service and when no positive
 * image id is set. It runs with code 1 on detach, when the store service is replaced and when the
 * user changes. applyGiftInfo turns a purchase into an image id for ImageServiceView. A receiver
 * for the user-gift-purchased action stays registered while the view is attached, and a click
 * opens the gifts store addressed to the user.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.AttributeSet;

import com.renlano.client.android.app.activities.BaseActivity;

import unnamed.IntentFactory;
import unnamed.GoodsPurchase;
import unnamed.ActionReceiver;
import unnamed.IStoreService;
import unnamed.ImageCallback2;
import unnamed.UserGiftTask;
import unnamed.UserGiftSession;

public class GiftView
    extends ImageServiceView
{
    public BaseActivity baseActivity;
    /**
     * Read once from android:src in the constructor; it is null when the attribute is absent.
     */
    public final Drawable defaultDrawable;
    public IStoreService goodsStoreService;
    public ActionReceiver giftPurchaseReceiver;
    public long userId;
    public UserGiftSession userSession;

    public GiftView(Context context)
    {
        this(context, null, 0);
    }

    public GiftView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public GiftView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        TypedArray a =
            context.obtainStyledAttributes(attrs, new int[] { android.R.attr.src },
                                           defStyle, 0);
        try {
            defaultDrawable = a.getDrawable(0);
        } finally {
            a.recycle();
        }
        setClickable(true);
    }

    public void setBaseActivity(BaseActivity baseActivity)
    {
        this.baseActivity = baseActivity;
    }

    public void setGoodsStoreService(IStoreService goodsStoreService)
    {
        // Code 1 runs only when a session and an earlier service exist, and code 0 only when a
        // session and the new service exist, so a null service skips the second task.
        if (userSession != null && this.goodsStoreService != null) {
            userSession.view.baseActivity.app.runInBackground(new UserGiftTask(userSession, 1));
        }
        this.goodsStoreService = goodsStoreService;
        if (userSession != null && goodsStoreService != null) {
            userSession.view.baseActivity.app.runInBackground(new UserGiftTask(userSession, 0));
        }
    }

    @Override
    public void setImageId(long imageId)
    {
        // Image ids come only from applyGiftInfo, which calls the parent's setImageId directly.
        throw new RuntimeException("Not supported, use setUserId() method instead.");
    }

    @Override
    protected final void requestImageAndRefresh(ImageCallback2 callback, boolean needBlocked)
        throws RemoteException
    {
        // Positive ids load through ImageServiceView; with id 0 or the initial -1, the session's
        // task runs instead.
        if (imageId > 0) {
            super.requestImageAndRefresh(callback, needBlocked);
        } else if (userSession != null) {
            userSession.view.baseActivity.app.runInBackground(new UserGiftTask(userSession, 0));
        }
    }

    @Override
    protected final void requestImage(ImageCallback2 callback) {
    }

    public final void applyGiftInfo(GoodsPurchase giftInfo)
    {
        if (giftInfo != null) {
            super.setImageId(giftInfo.goods.imageId);
            // The parent's setImageId clears the image only when the id changes; this call clears
            // it in every case.
            clearImage(false);
        } else {
            super.setImageId(0);
            // Id 0 plus the default drawable, which is shown directly without any service request.
            super.setImageDrawable(defaultDrawable);
        }
    }

    @Override
    protected final boolean isReady() {
        // Always ready, unlike ImageServiceView, which requires imageId >= 0.
        return true;
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (giftPurchaseReceiver == null) {
            // The receiver is created when missing. Detaching drops it, so each attach creates and
            // registers a fresh one, which onDetachedFromWindow unregisters.
            giftPurchaseReceiver = new ActionReceiver(this, 8);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(IntentFactory.getActionName("ACTION_USER_GIFT_PURCHASED"));
        IntentFactory.registerReceiver(getContext(), giftPurchaseReceiver, intentFilter);
        if (userSession != null) {
            userSession.view.baseActivity.app.runInBackground(new UserGiftTask(userSession, 0));
        }
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (giftPurchaseReceiver != null) {
            getContext().unregisterReceiver(giftPurchaseReceiver);
            giftPurchaseReceiver = null;
        }
        if (userSession != null) {
            userSession.view.baseActivity.app.runInBackground(new UserGiftTask(userSession, 1));
        }
    }

    @Override
    public final boolean performClick()
    {
        if (!super.performClick())
        {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_GIFTS_STORE");
            // The store receives a one-element recipient array holding userId, which is still 0 if
            // setUserId was never called with another value.
            intent.putExtra("recipientsIds", new long[]{userId});
            getContext().startActivity(intent);
        }
        return true;
    }

    public void setUserId(long userId)
    {
        // The same id is a no-op. Otherwise the old session gets code 1, ids of zero or below
        // leave no session, and the image is reset to the default.
        if (this.userId != userId) {
            if (userSession != null) {
                userSession.view.baseActivity.app.runInBackground(new UserGiftTask(userSession, 1));
            }
            if (userId > 0) {
                userSession = new UserGiftSession(this, userId);
            } else {
                userSession = null;
            }
            this.userId = userId;
            applyGiftInfo(null);
       }
    }
}
