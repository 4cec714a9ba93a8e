package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import unnamed.AppService2;
import unnamed.AlertDialogBuilder;
import unnamed.DismissListenerRegistrar;
import unnamed.IGameService;
import unnamed.ITournamentService;
import unnamed.InvitationAcceptClickListener;
import unnamed.InvitationDialogClickListener;
import unnamed.TableJoinTask;

/**
 * Another player's invitation to a table (argument "tableInfo") or to a tournament
 * ("tournamentInfo"), from "inviterUserIdKey" / "inviterNick". Accepting joins the table, or has
 * the tournament service accept and opens the tournament; declining a tournament invitation tells
 * the service, a table invitation just closes.
 */
public class PendingInvitationDialogFragment extends AppServiceDialogFragment implements DismissListenerRegistrar {
    public String inviterName;
    /** The inviter: the invitation's id towards the tournament service. */
    public long invitationId;
    public long tableId;
    public long tournamentId;
    public IGameService joinService;
    public TableJoinTask joinTask;
    public ITournamentService invitationService;
    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        inviterName = args.getString("inviterNick");
        invitationId = args.getLong("inviterUserIdKey");
        ITableInfo table = args.getParcelable("tableInfo");
        if (table != null) {
            tableId = table.message.id;
        }
        ITournamentInfo tournament = args.getParcelable("tournamentInfo");
        if (tournament != null) {
            tournamentId = tournament.getId();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog)
                .setTitle(tournamentId > 0 ? R.string.invitation_to_tournament_title : R.string.invitation_to_table_title);
        builder.message = getInvitationMessage();
        builder = builder.setPositiveButton(R.string.invite_accept, new InvitationAcceptClickListener(this))
                .setNegativeButton(R.string.invite_decline_no_reason, new InvitationDialogClickListener(this));
        return builder.create();
    }

    /** The dialog's text; the game's subclass words the table invitation. */
    public String getInvitationMessage() {
        return getString(R.string.invitation_to_tournament_msg, inviterName);
    }

    /** A tournament invitation, with the tournament service at hand, is answered through it. */
    public final boolean isServiceReady() {
        return tournamentId > 0 && invitationService != null;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        try {
            joinService = appService.getGameService();
            invitationService = appService.getTournamentService();
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onAppServiceDisconnected() {
        joinService = null;
        invitationService = null;
        super.onAppServiceDisconnected();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }
}
