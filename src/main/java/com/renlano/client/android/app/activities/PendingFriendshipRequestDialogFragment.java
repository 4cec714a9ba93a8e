/*
 * Dialog fragment asking the user to accept or decline a pending friendship request from the user
 * given by the "userId" and "userNick" arguments. When the service connection comes up, it
 * registers a RosterEntryObserver for that user and hands the image service to the avatar view. A
 * roster change that ends the pending state, or one of type 1, closes the dialog. The accept and
 * decline buttons go to their own listeners, and tapping the avatar opens the user's profile.
 * Dismissal is forwarded to a listener set through DismissListenerRegistrar, as
 * PendingDialogActivity requires.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertDialogBuilder;
import unnamed.DismissListenerRegistrar;
import unnamed.FriendshipAcceptListener;
import unnamed.FriendshipRejectListener;
import unnamed.IImageService;
import unnamed.IntentFactory;
import unnamed.MessagingService2;
import unnamed.RosterChangeListener;
import unnamed.RosterEntryObserver;
import unnamed.ServiceProvider;
import unnamed.StringUtils;

public class PendingFriendshipRequestDialogFragment extends AppServiceDialogFragment
        implements View.OnClickListener, DismissListenerRegistrar, RosterChangeListener {

    private static final String TAG = PendingFriendshipRequestDialogFragment.class.getSimpleName();

    /**
     * The user id and nick are read from the fragment arguments in onCreate.
     */
    public long userId;
    public String userNick;
    /**
     * Set in onConnected from getTournamentService and cleared in onDisconnected.
     */
    public MessagingService2 friendshipService;
    private IImageService imageService;
    private RosterEntryObserver rosterListener;
    private AvatarView avatarView;
    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        userId = arguments.getLong("userId");
        userNick = arguments.getString("userNick");
        // The same observer instance is added in onConnected and removed in onDisconnected, so it
        // is created once here for this user id.
        rosterListener = new RosterEntryObserver(userId, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that frame, which becomes the dialog's custom view.
        View layout = inflater.inflate(R.layout.pending_friendship_request_dialog, new FrameLayout(getActivity()));

        avatarView = (AvatarView) layout.findViewById(R.id.avatar);
        // imageService is still null if the service is not connected yet; onConnected sets it on
        // the view later.
        avatarView.setImageService(imageService);
        avatarView.setUserId(userId);
        avatarView.setOnClickListener(this);

        // create the alert dialog
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog)
            .setTitle(R.string.friendship_request_dialog_title);
        builder.customView = layout;
        builder = builder
            .setPositiveButton(R.string.friendship_request_dialog_btn_accept, new FriendshipAcceptListener(this))
            .setNegativeButton(R.string.friendship_request_dialog_btn_decline, new FriendshipRejectListener(this));

        TextView message = (TextView) layout.findViewById(R.id.textMessage);
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(getActivity(), R.style.Invitation_Dialog_Nick_TextAppearance);
        // The formatted message is passed to StringUtils.applyStyles with the marker "##" and a
        // single nick text-appearance span.
        message.setText(StringUtils.applyStyles(getString(R.string.friendship_request_dialog_msg, userNick),
            "##", 0, true, new CharacterStyle[] { textAppearanceSpan }));

        return builder.create();
    }

    @Override
    public final void onConnected(ServiceProvider serviceProvider) {
        super.onConnected(serviceProvider);
        // A RemoteException is ignored; any service fetched before the failure stays set.
        try {
            friendshipService = serviceProvider.getTournamentService();
            friendshipService.addRosterListener(rosterListener);
            imageService = serviceProvider.getChatService();
            if (avatarView != null) avatarView.setImageService(imageService);
        } catch (RemoteException e) {}
    }

    @Override
    public final void onDisconnected() {
        try {
            friendshipService.removeRosterListener(rosterListener);
        } catch (RemoteException e) {}
        friendshipService = null;
        imageService = null;
        avatarView.setImageService(null);
        super.onDisconnected();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The host's listener runs after the fragment's own dismiss handling.
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the avatar has this fragment as its click listener; it opens the profile of the
        // requesting user.
        if (v.getId() == R.id.avatar) {
            Intent userProfileIntent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            userProfileIntent.putExtra("userId", userId);
            startActivity(userProfileIntent);
        }
    }

    @Override
    public final void onRosterEntryChanged(int type, IRosterEntry rosterEntry) {
        // The request is settled once the roster entry is no longer pending, and a type 1 change
        // also closes the dialog. dismissAllowingStateLoss lets this work even after the host's
        // state has been saved.
        if (!rosterEntry.pending || (type == 1)) {
            // close dialog
            dismissAllowingStateLoss();
        }
    }
}
