/*
 * Dialog fragment telling the user that their money is too low to register in a tournament. It
 * shows the tournament name, its fee and the user's bankroll in the fee currency, and offers a
 * button that opens the cashier. newInstance stores the tournament info in the fragment arguments,
 * and onCreate reads it back before onCreateDialog builds the layout, so the dialog can be rebuilt
 * from its arguments alone.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import unnamed.TournamentUtils;
import unnamed.AlertDialogBuilder;
import unnamed.CashierOpenClickListener;
import unnamed.IntentFactory;
import unnamed.ViewUtils;

public class NotEnoughMoneyToRegisterInTournamentDialog extends AppServiceDialogFragment {

    private static final String TAG = NotEnoughMoneyToRegisterInTournamentDialog.class.getSimpleName();

    /**
     * Filled from the "tournamentInfo" argument in onCreate; onCreateDialog reads it.
     */
    public ITournamentInfo tournamentInfo;

    public static NotEnoughMoneyToRegisterInTournamentDialog newInstance(ITournamentInfo tournamentInfo) {
        NotEnoughMoneyToRegisterInTournamentDialog dialog = new NotEnoughMoneyToRegisterInTournamentDialog();

        Bundle args = new Bundle();
        args.putParcelable("tournamentInfo", tournamentInfo);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The dialog style is set before super.onCreate so the fragment's dialog is created with
        // Theme_Dialog.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        tournamentInfo = getArguments().getParcelable("tournamentInfo");
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.not_enough_money_to_register_in_tournament_dialog, null);

        // set name of trn
        CharSequence trnName = null;
        // A shootout tournament is shown by the name of its round, taken from the "shootoutround"
        // parameter, instead of by its own name.
        if (TournamentUtils.isShootoutTournament(tournamentInfo)) {
            int round = TournamentUtils.getIntParameter(tournamentInfo, "shootoutround").intValue();
            trnName = TournamentUtils.getShootoutRoundName(context, round);
        } else {
            trnName = tournamentInfo.message.name;
        }
        ViewUtils.setTextById(layout, R.id.tournamentName, trnName);

        // set current trn fee
        String fee = TournamentUtils.getFeeText(context, tournamentInfo);
        ViewUtils.setTextById(layout, R.id.fee_cash_label, fee);

        // set bankroll
        String currency = TournamentUtils.getFeeCurrency(tournamentInfo);
        // The bankroll follows the fee currency: "jm" shows the profile balance with the jm icon,
        // and "chips" shows totalChips with the chip icon. Any other currency shows 0, and icon id
        // 0 sets no drawable on the text view.
        long bankRollValue = 0;
        int bankRollIcon = 0;
        String currencyName = TournamentUtils.getCurrencyName(context, currency);
        if ("jm".equals(currency)) {
            bankRollValue = getApp().getUserProfile().balance;
            bankRollIcon = R.drawable.jm;
        } else if ("chips".equals(currency)) {
            bankRollValue = getApp().getUserProfile().totalChips;
            bankRollIcon = R.drawable.chip;
        }
        TextView bankRollView = (TextView)layout.findViewById(R.id.bankroll);
        bankRollView.setText(String.valueOf(bankRollValue));
        bankRollView.setCompoundDrawablesWithIntrinsicBounds(bankRollIcon, 0, 0, 0);

        // set an info text
        ViewUtils.setTextById(layout, R.id.notEnoughMoneyToRegisterLabel,
                getString(R.string.nem_to_register_in_trn_info, currencyName));

        // create the alert dialog
        AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.Theme_Dialog);
        builder.customView = layout;
        // The positive button opens the cashier through CashierOpenClickListener, and the negative
        // button has no listener of its own.
        return builder
            .setTitle(R.string.nem_to_register_in_trn_title)
            .setPositiveButton(R.string.btn_cashier, new CashierOpenClickListener(this))
            .setNegativeButton(R.string.btn_cancel, null)
            .create();
    }
}
