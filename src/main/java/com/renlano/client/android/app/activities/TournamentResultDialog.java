/*
 * Shows a player's finishing place and any prize in a tournament, once the tournament's info is
 * known. onCreate reads the tournament id and the member info from the fragment arguments.
 * onCreateDialog builds the dialog with its content hidden and the content's siblings visible.
 * Connecting to the app service subscribes a TournamentInfoCallback to tournament events.
 * populateViews fills and reveals the content only after tournamentInfo is set and both views
 * exist, and a dismiss is passed on to the pending activity if one was set.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.MessageAlertDialog;
import unnamed.GameState2;
import unnamed.Info;
import unnamed.ITournamentService;
import unnamed.Member;
import unnamed.ParameterDescriptor;
import unnamed.TournamentInfoClickListener;
import unnamed.PendingDialogAware;
import unnamed.PrizeType;
import unnamed.TournamentDetail;
import unnamed.StringUtils;
import unnamed.TournamentDialogShowListener;
import unnamed.TournamentInfoCallback;
import unnamed.TournamentType;
import unnamed.TournamentUtils;
import unnamed.ViewUtils;

public class TournamentResultDialog extends AppServiceDialogFragment implements PendingDialogAware {
    /**
     * Hidden until populateViews has filled it; its visibility is what marks the dialog as already
     * filled.
     */
    public View mainLayout;
    public Button okButton;
    public long tournamentId;
    public IMemberInfo memberInfo;
    public ITournamentInfo tournamentInfo;
    public ITournamentService serviceStub;
    /**
     * Subscribed on connect, then unsubscribed and cleared on disconnect, so a non-null value
     * means a subscription is in place.
     */
    public TournamentInfoCallback callback;
    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        pendingActivity = activity;
    }

    /**
     * Returns early until both views exist and tournament info is set, and again once the content
     * is visible, so the fields are written only once. While there is no info yet, the OK button
     * is hidden.
     */
    public final void populateViews() {
        if (!(mainLayout != null && okButton != null)) {
            return;
        }

        if (tournamentInfo == null) {
            okButton.setVisibility(View.GONE);
            return;
        }

        if (mainLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        Context context = getActivity();
        GameState2 tournamentData = tournamentInfo.message;

        // A shootout is recognised only when the status is present and equals SHOOTOUT. In that
        // case the name becomes a round heading built from "shootoutround", in a coloured span,
        // instead of the tournament name.
        boolean isShootout = tournamentData.hasStatus &&
                (tournamentData.status == TournamentType.SHOOTOUT);
        int shootoutRound = 0;
        CharSequence tournamentName;
        if (isShootout) {
            Integer round = TournamentUtils.getIntParameter(tournamentInfo, "shootoutround");
            shootoutRound = round;
            tournamentName = StringUtils.applyStyles(context.getString(
                    R.string.tournament_result_shootout_name, round),
                    null, 0, false, new ForegroundColorSpan(0xFFFFCC00));
        } else {
            tournamentName = tournamentData.name;
        }

        ViewUtils.setTextById(mainLayout, R.id.tournamentName, tournamentName);

        Member member = memberInfo.message;
        TournamentDetail prizeInfo = member.details;
        // The place comes from the member's prize details. Places 1, 2 and 3 use their own
        // strings; any other place, for example 7, formats tournament_result_place_other with 7.
        int resultPlace = prizeInfo.count;
        ViewUtils.setTextById(mainLayout, R.id.resultPlace,
                (resultPlace == 1) ? getString(R.string.tournament_result_place_1st)
                        : (resultPlace == 2) ? getString(R.string.tournament_result_place_2nd)
                                : (resultPlace == 3) ? getString(R.string.tournament_result_place_3rd)
                                        : getString(R.string.tournament_result_place_other, resultPlace));

        // The prize pane is shown only when a prize type is present and is not NONE.
        boolean includePrizeInfo = prizeInfo.hasType && (prizeInfo.type != PrizeType.NONE);
        ViewUtils.setVisibilityById(mainLayout, R.id.prizeInfoPane, includePrizeInfo);
        if (includePrizeInfo) {
            TextView prizeInfoView = (TextView) mainLayout.findViewById(R.id.prizeInfo);
            ParameterDescriptor prizeCashName = TournamentUtils.findParameter(tournamentInfo, "prizecashname");
            String prizeCash = (prizeCashName != null) ? prizeCashName.value.stringValue : null;
            ParameterDescriptor addPrizeCashName = TournamentUtils.findParameter(tournamentInfo,
                    "additionalprizecashname");
            String addPrizeCash = (addPrizeCashName != null) ? addPrizeCashName.value.stringValue : null;

            Info prizeItem = (prizeInfo.hasDetail) ? prizeInfo.detail : null;

            String prizeItemImage = null;
            String prizeItemTitle = null;
            // Shootout prizes leave out the item title and image, even when a detail item exists.
            if ((prizeItem != null) && !isShootout) {
                prizeItemImage = prizeItem.subtitle;
                prizeItemTitle = prizeItem.title;
            }

            SpannableStringBuilder text = TournamentUtils.formatPrize(context, prizeInfo,
                    prizeCash, addPrizeCash, prizeItemTitle, prizeItemImage,
                    TournamentUtils.getAwardId(tournamentInfo), null, " + ", true);

            // A shootout winner below round 3 also gets the entry line for the next round; for
            // example, winning round 2 shows round 3.
            if (isShootout && (resultPlace == 1) && (shootoutRound < 3)) {
                ViewUtils.setTextOrHideById(mainLayout, R.id.prizeInfoSecondary,
                        getString(R.string.tournament_result_prize_label_shootout_entry_to_round,
                                shootoutRound + 1));
            }

            prizeInfoView.setText(text);
        }

        okButton.setVisibility(View.VISIBLE);

        // Shows the filled content and hides its siblings, which reverses the start state set in
        // onCreateDialog.
        ViewUtils.setSiblingsVisibility(mainLayout, View.VISIBLE, View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);

        // The arguments are read before super.onCreate; TournamentResultDialogActivity is what
        // puts them there.
        tournamentId = getArguments().getLong("tournamentId");
        memberInfo = getArguments().getParcelable("memberInfo");

        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.tournament_result_dialog, null);
        mainLayout = view.findViewById(R.id.mainLayout);

        // Starts with the content invisible and its siblings visible, until populateViews swaps
        // them.
        ViewUtils.setSiblingsVisibility(mainLayout, View.INVISIBLE, View.VISIBLE);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.customView = view;
        builder.setTitle(R.string.tournament_result_dialog_title);
        builder.setPositiveButton(R.string.btn_ok, null);
        // Only the negative button gets a listener here; the positive OK button is given null.
        builder.setNegativeButton(R.string.btn_tournament_info, new TournamentInfoClickListener(this));
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // The show listener receives the dialog cast to MessageAlertDialog, so builder.create()
        // must return that type.
        dialog.setOnShowListener(new TournamentDialogShowListener(this, (MessageAlertDialog) dialog));
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // After the fragment's own dismiss handling, the pending activity is told as well;
        // TournamentResultDialogActivity finishes itself on that call.
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onAppServiceDisconnected() {
        // Unsubscribes using the stub saved on connect, then clears the callback, so the next
        // connection creates and subscribes a new one.
        if (callback != null) {
            try {
                serviceStub.unsubscribeTournamentEvents(callback);
            } catch (RemoteException e) {
            }
            callback = null;
        }

        appService = null;
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;

        try {
            serviceStub = appService.getTournamentService();
            // An existing callback is reused. A RemoteException from the service skips the
            // subscription.
            if (callback == null) {
                callback = new TournamentInfoCallback(this);
            }
            serviceStub.subscribeTournamentEvents(callback);

        } catch (RemoteException e) {
        }
    }
}
