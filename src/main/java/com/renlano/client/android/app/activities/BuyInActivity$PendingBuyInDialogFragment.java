/*
 * Shows a dialog for choosing a buy-in amount within a range worked out from the user's chips or
 * jm balance, the table limits and what is already bought in or pending. onCreate reads the limits
 * and amounts from the fragment arguments and takes the user profile tracker. onCreateDialog
 * builds the dialog and hands it to separate confirm, cancel and show listener classes. A change
 * to the relevant balance property posts a runnable through runOnUi. refreshViews recomputes the
 * range, and setBuyInValue clamps the chosen value and syncs the button, editor and seek bar. The
 * public view fields must be assigned before either method runs, since both use them without null
 * checks.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renlano.client.android.app.R;

import unnamed.AlertDialogBuilder;
import unnamed.AlignedDrawableSpan;
import unnamed.BuyInRefreshRunnable;
import unnamed.BuyInShowListener;
import unnamed.MessageAlertDialog;
import unnamed.PendingBuyInCancelListener;
import unnamed.PendingBuyInConfirmListener;
import unnamed.StringUtils;
import unnamed.UserPropertyListener;
import unnamed.UserPropertyTracker;
import unnamed.ViewUtils;

public class BuyInActivity$PendingBuyInDialogFragment extends AppServiceDialogFragment implements UserPropertyListener
{

    public Button               buyInButton;
    public SeekBar              buyInSeekBar;
    public EditText             amountEditor;
    public TextView             cashTotalView;

    public long                 currentUserBuyIn;
    // Общая сумма выставленная в игровые дайалоги, но еще не зачисленная на игровой счет.
    public long                 currentUserBuyInAdded;
    /**
     * -1 means nothing is chosen yet; the first forced setBuyInValue clamps it up to rangeMin,
     * e.g. -1 with rangeMin 100 becomes 100.
     */
    public long                 selectedBuyIn       = -1;
    public long                 minBuyIn;
    public long                 maxBuyIn;

    private long                cashTotal;
    public boolean              hasCurrentBuyIn;
    /**
     * rangeMin and rangeMax are set only by refreshViews; seek bar progress is counted as an
     * offset from rangeMin.
     */
    public long                 rangeMin;
    public long                 rangeMax;
    public long                 buyIn;

    // Выставляется в true вовремя обновление прогресса, потому что текст в
    // поле ввода при этом тоже меняется, это вызывает обработчик которые
    // не должны попасть в цикл
    public boolean              updatingProgress    = false;
    public String               errorText;
    private String               gameMoneyType;

    /**
     * Supplies totalChips or balance for refreshViews; this fragment is removed from its listeners
     * in onDestroy.
     */
    public UserPropertyTracker balanceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();

        currentUserBuyIn      = args.getLong("currentUserBuyIn");
        currentUserBuyInAdded = args.getLong("currentUserBuyInAdded");
        gameMoneyType         = args.getString("gameMoneyType");
        minBuyIn              = args.getLong("minBuyIn");
        maxBuyIn              = args.getLong("maxBuyIn");

        // A player who already holds a buy-in may add any amount, so refreshViews then drops the
        // minimum to 0 instead of minBuyIn.
        hasCurrentBuyIn = (currentUserBuyIn > 0);
        super.onCreate(savedInstanceState);
        balanceManager = getApp().getUserProfile();
        errorText = args.getString("errText");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Buy in dialog box
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View buyInView = inflater.inflate(R.layout.buyin, null);
        String dialogTitle = getString(R.string.buyin_title, getCurrencyName());

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.title = dialogTitle;
        builder.customView = buyInView;
        builder.dismissOnClick = false;
        final MessageAlertDialog dialog = builder
                .setPositiveButton(R.string.btn_ok, new PendingBuyInConfirmListener(this))
                .setNegativeButton(R.string.btn_cancel, new PendingBuyInCancelListener(this)).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new BuyInShowListener(this, dialog, buyInView));
        return dialog;
    }

    @Override
    public void onDestroy() {
        balanceManager.removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The host activity must implement OnDismissListener or this cast throws; the null check
        // covers a fragment no longer attached.
        DialogInterface.OnDismissListener parent = (DialogInterface.OnDismissListener)getActivity();
        if (parent != null) {
            parent.onDismiss(dialog);
        }
    }

    @Override
    public final void onUserPropertyChanged(String name, Object newValue) {
        // Only the balance matching the dialog's currency matters: "totalchips" for chips,
        // "totaljm" otherwise; all other property changes are ignored.
        if ((isChips() && "totalchips".equals(name) ||
            !isChips() && "totaljm".equals(name)))
        {
            runOnUi(new BuyInRefreshRunnable(this));
        }
    }

    public final void setBuyInValue(long value, boolean force) {
        // Max is applied before min, so rangeMin 100, rangeMax 500 turns 800 into 500 and -1 into
        // 100.
        value = Math.min(Math.max(value, rangeMin), rangeMax);

        if (selectedBuyIn != value || force) {
            updatingProgress = true;
            selectedBuyIn = value;

            updateButtonText();

            // Example: rangeMin 100 and selectedBuyIn 250 give progress 150; the cast assumes the
            // range width fits in an int.
            int progress = (int)(selectedBuyIn - rangeMin);
            buyInSeekBar.setProgress(progress);
            updatingProgress = false;
        }
    }

    private void updateButtonText() {
        String btnText;
        if (hasBuyInRange()) {
            // The amount is written to the editor only for a valid range, because refreshViews
            // fills the editor with the not-enough-cash message otherwise.
            amountEditor.setText(String.valueOf(selectedBuyIn));
            btnText = getString(R.string.btn_get_buyin,
                    StringUtils.formatCount(getActivity(), selectedBuyIn, 1));
        } else {
            btnText = getString(R.string.btn_cashier);
        }
        buyInButton.setText(btnText);
    }

    public final boolean hasBuyInRange() {
        // Example: with an existing buy-in rangeMin is 0, so a rangeMax of 0 still counts as no
        // range.
        return (rangeMin <= rangeMax && rangeMax > 0);
    }

    @SuppressWarnings("deprecation")
    public final void refreshViews() {
        cashTotal = isChips() ? balanceManager.totalChips : balanceManager.balance;
        rangeMin = (hasCurrentBuyIn) ? 0 : minBuyIn;
        // Example: cash 1000, maxBuyIn 2000, current 800, pending 500 gives min(1000, 700) = 700;
        // if current plus pending exceed maxBuyIn the result is negative and the range is invalid.
        rangeMax = Math.min(cashTotal, maxBuyIn - currentUserBuyIn - currentUserBuyInAdded);

        // Same test as hasBuyInRange; the invalid branch disables the editor and puts a message in
        // it instead of an amount.
        if (!(rangeMin <= rangeMax && rangeMax > 0)) {
            updateButtonText();
            ViewUtils.setEnabledFocusable(amountEditor, false);
            amountEditor.setText(getString(R.string.buyin_not_enough_cash, getCurrencyName()));
            amountEditor.setTextColor(getResources().getColor(R.color.not_enough_money_text_color));
            ViewUtils.setSiblingsVisibility(buyInSeekBar, View.GONE, View.VISIBLE);
        } else {
            ViewUtils.setSiblingsVisibility(buyInSeekBar, View.VISIBLE, View.GONE);
            ViewUtils.setEnabledFocusable(amountEditor, true);

            // get editTextColor fro theme (as we need set it for editText manually)
            TypedValue outValue = new TypedValue();
            amountEditor.getContext().getTheme()
                    .resolveAttribute(android.R.attr.editTextColor, outValue, true);

            int editTextColor = getResources().getColor(outValue.resourceId);
            amountEditor.setTextColor(editTextColor);

            buyInSeekBar.setMax(0);
            // Example: a range of 100 to 700 gives a seek bar max of 600.
            buyInSeekBar.setMax((int)(rangeMax - rangeMin));
            // force makes the button, editor and seek bar refresh even when the old selection is
            // unchanged, and re-clamps it into the new range.
            setBuyInValue(selectedBuyIn, true);
        }
        String cashTotalString = getString(R.string.buyin_cash_total, cashTotal, getCurrencyName());
        // The "@" marker in the formatted total is handed to applyStyle together with a chip or jm
        // drawable span, matching the currency shown.
        CharSequence cashTotalSpanable = StringUtils.applyStyle(cashTotalString, "@",
                new AlignedDrawableSpan(amountEditor.getContext(),
                        isChips() ? R.drawable.chip : R.drawable.jm, 1));
        StringUtils.applySpan(cashTotalSpanable,
                new TextAppearanceSpan(cashTotalView.getContext(), R.style.Buyin_Cash_Value_TextAppearance));

        cashTotalView.setText(cashTotalSpanable);
        // The hint lists both range bounds, each followed by the currency name, even when the
        // range is invalid.
        String amountEditorHint = getString(R.string.buyin_editor_hint, rangeMin, getCurrencyName(),
            rangeMax, getCurrencyName());
        amountEditor.setHint(amountEditorHint);
    }

    private String getCurrencyName() {
        return getString(isChips() ? R.string.short_demoChips : R.string.short_jm);
    }

    public final boolean isChips() {
        // Any other gameMoneyType, null included, is treated as jm and uses balance and "totaljm".
        return "chips".equals(gameMoneyType);
    }
}
