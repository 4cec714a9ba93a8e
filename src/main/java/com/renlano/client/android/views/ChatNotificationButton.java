/*
 * A notification button that opens the chat list when clicked and shows the number of unread chats
 * as its badge. While attached, it listens for service connection changes; on connect it gives the
 * provider's tournament service to a ChatNotifier, and on disconnect it clears it. Unread counts
 * come back through setUnreadCount.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;

import unnamed.ChatEventListener;
import unnamed.ChatNotifier;
import unnamed.IntentFactory;
import unnamed.MessagingService2;
import unnamed.ServiceListener;
import unnamed.ServiceProvider;
import unnamed.ViewUtils;

/**
 * Implementation of the notification button for chats.
 */
public class ChatNotificationButton extends NotificationButton implements
        ServiceListener, ChatEventListener {

    private ChatNotifier chatNotifier;

    public ChatNotificationButton(Context context) {
        this(context, null, 0);
    }

    public ChatNotificationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatNotificationButton(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        // The badge text starts as "!" until a positive count replaces it.
        setNotificationText("!");
        chatNotifier = new ChatNotifier(this);
    }

    @Override
    public boolean performClick() {
        getContext().startActivity(IntentFactory.createIntent("ACTION_OPEN_CHATS"));
        // Returning true without calling super means any click listener set on the view is not
        // run.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewUtils.addStateListener(getContext(), this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewUtils.removeStateListener(getContext(), this);
    }

    @Override
    public final void onConnected(ServiceProvider provider) {
        try {
            // A RemoteException here is ignored, leaving the notifier with whatever service it
            // had.
            chatNotifier.setMessagingService(provider.getTournamentService());
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onDisconnected() {
        // The cast selects the overload taking MessagingService2 for the null argument.
        chatNotifier.setMessagingService((MessagingService2) null);
    }

    @Override
    public final void setUnreadCount(int count) {
        boolean hasNotifications = count > 0;
        setHasNotification(hasNotifications);
        // A count of zero or less hides the badge and keeps the last text, so it shows the old
        // number until a new positive count arrives.
        if (hasNotifications) {
            setNotificationText(String.valueOf(count));
        }
    }
}
