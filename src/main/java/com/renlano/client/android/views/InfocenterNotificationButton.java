/*
 * A NotificationButton with the fixed text "!" that follows the app service while attached and
 * keeps one InfocenterNotificationListener registered with the app's current infocenter service.
 * Attaching adds this view as an AppServiceListener through ViewUtils, and detaching removes it.
 * onAppServiceConnected moves the listener to the new infocenter service, and
 * onAppServiceDisconnected unregisters it. The listener remembers its service, so a move happens
 * only when the service object differs. A click opens the infocenter.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.SparseArray;

import unnamed.IntentFactory;
import unnamed.ViewUtils;
import unnamed.AppService2;
import unnamed.InfocenterNotificationListener;
import unnamed.AppServiceListener;
import unnamed.InfocenterService;

public class InfocenterNotificationButton
    extends NotificationButton
    implements AppServiceListener
{
    public final InfocenterNotificationListener notificationListener;

    public InfocenterNotificationButton(Context context)
    {
        this(context, null, 0);
    }

    public InfocenterNotificationButton(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public InfocenterNotificationButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setNotificationText("!");
        InfocenterNotificationListener listener = new InfocenterNotificationListener();
        // The listener gets the constructing thread, a Handler bound to that thread's looper, this
        // button as owner and an empty SparseArray.
        listener.ownerThread = Thread.currentThread();
        listener.handler = new Handler();
        listener.owner = this;
        listener.entries = new SparseArray<>();
        notificationListener = listener;
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        ViewUtils.addAppServiceListener(getContext(), this);
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        ViewUtils.removeAppServiceListener(getContext(), this);
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService)
    {
        // Move the listener from the previous infocenter service to the new one.
        try {
            InfocenterNotificationListener listener = notificationListener;
            InfocenterService newService = appService.getInfocenterService();
            InfocenterService oldService = listener.service;
            // If the service is the same one, there is nothing to do.
            if (oldService != newService) {
                if (oldService != null) {
                    try {
                        // A failed unregister is ignored, so the switch to the new service still
                        // happens.
                        oldService.unregisterListener(listener);
                    } catch (RemoteException e) {
                    }
                }
                // The service is recorded before registerListener, so it names the new service
                // even if that call throws; the outer catch swallows that error and any from
                // getInfocenterService.
                listener.service = newService;
                if (newService != null) {
                    newService.registerListener(listener);
                }
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onAppServiceDisconnected()
    {
        InfocenterNotificationListener listener = notificationListener;
        InfocenterService service = listener.service;
        if (service != null) {
            try {
                service.unregisterListener(listener);
            } catch (RemoteException e) {
            }
            // Cleared even when unregistering threw, so a later connect registers afresh.
            listener.service = null;
        }
    }

    @Override
    public final boolean performClick()
    {
        // super.performClick is not called, so any OnClickListener set on the button does not run.
        getContext().startActivity(IntentFactory.createIntent("ACTION_SHOW_INFOCENTER"));
        return true;
    }
}
