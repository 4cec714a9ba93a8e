/*
 * Dialog that offers to decline a friendship request, now or always, for the user named in its
 * arguments. A roster controller built for that user is registered with the messaging service
 * while the app service is connected and removed on disconnect. Roster changes can close the
 * dialog. Dismissal is also passed on to an attached pending-dialog activity.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.AppService2;
import unnamed.ContactsController;
import unnamed.AlertDialogBuilder;
import unnamed.DialogClickListener;
import unnamed.IFriendsService;
import unnamed.PendingDialogAware;
import unnamed.RosterListener;

public class FriendshipRequestRejectDialogFragment extends AppServiceDialogFragment
implements PendingDialogAware, RosterListener {

    public IFriendsService rosterService;
    public ContactsController rosterListener;
    public long userId;
    public String userNick;

    public PendingDialogActivity pendingActivity;

    @Override
    public void setPendingActivity(PendingDialogActivity pendingActivity) {
        this.pendingActivity = pendingActivity;
    }

    @Override
    public void onRosterEntryChanged(int changeType, IRosterEntry entry) {
        // The dialog stays open only while the entry is still pending and the change type is not
        // 1; any other change closes it, and dismissing with state loss allowed lets that happen
        // even after the state has been saved.
        if (entry.pending && changeType != 1) {
            return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        userId = args.getLong("userId");
        userNick = args.getString("userNick");
        // Created before super.onCreate, from the user id just read.
        rosterListener = new ContactsController(userId, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because the root is not null, the inflater attaches the layout to the new FrameLayout
        // and returns that FrameLayout, which becomes the dialog's custom view.
        View v = inflater.inflate(R.layout.pending_friendship_request_dialog, new FrameLayout(getActivity()));

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(R.string.friendship_request_dialog_title);
        builder.customView = v;

        // The decline-now button has no listener; only decline-always reports back, through a
        // click listener created with 1.
        builder.setNegativeButton(R.string.friendship_request_dialog_btn_decline_now, null);
        builder.setPositiveButton(R.string.friendship_request_dialog_btn_decline_always,
                new DialogClickListener(this, 1));

        TextView msg = (TextView) v.findViewById(R.id.textMessage);
        msg.setText(getString(R.string.friendship_request_reject_text));

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // dismiss pending activity if it attached
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onAppServiceDisconnected() {
        try {
            // A RemoteException while removing the listener is ignored, and both service
            // references are cleared either way.
            rosterService.removeRosterListener(rosterListener);
        } catch (RemoteException e) {
        }
        rosterService = null;
        appService = null;
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        try {
            rosterService = (IFriendsService) appService.getMessagingService();
            rosterService.addRosterListener(rosterListener);
        } catch (RemoteException e) {
        }
    }

}
