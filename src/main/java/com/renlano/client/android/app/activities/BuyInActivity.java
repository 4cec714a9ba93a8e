package com.renlano.client.android.app.activities;

import unnamed.UserPropertyListener;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialog;
import unnamed.DialogBuilder;
import unnamed.UserPropertyTracker;
import unnamed.AlignedDrawableSpan;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * Hosts only the buy-in dialog. When the dialog is dismissed, it finishes with RESULT_OK and a
 * "buyIn" extra for a positive amount, otherwise with RESULT_CANCELED.
 */
public class BuyInActivity extends BaseAppServiceActivity implements DialogInterface.OnDismissListener {

    public PendingBuyInDialogFragment buyInDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        buyInDialog = new PendingBuyInDialogFragment();
        // The intent extras become the fragment arguments: currentUserBuyIn,
        // currentUserBuyInAdded, gameMoneyType, minBuyIn, maxBuyIn and errText.
        buyInDialog.setArguments(intent.getExtras());
        buyInDialog.show(getFragmentManager(), "buyin_dialog");
    }

    @Override
    public final void onDestroy() {
        // This runs on every destroy, whatever the dialog result. It is skipped while no service
        // is connected.
        if (appService != null) {
            try {
                appService.cancelPendingBuyIn();
            } catch (RemoteException e) {}
        }

        super.onDestroy();
        buyInDialog = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        long buyIn = buyInDialog.buyIn;
        // A zero or negative amount counts as a cancel.
        if (buyIn > 0) {
            Intent intent = new Intent();
            intent.putExtra("buyIn", buyIn);
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    public static class PendingBuyInDialogFragment extends AppServiceDialogFragment implements UserPropertyListener {
        public boolean hasCurrentBuyIn;
        public long currentUserBuyIn;
        public long currentUserBuyInAdded;
        public String gameMoneyType;
        public long minBuyIn;
        public long maxBuyIn;

        public long totalCash;

        public long minValue;
        public long maxValue;

        public long selectedBuyIn = -1L;
        public long buyIn;
        public boolean updatingProgress = false;
        public String errText;

        public TextView cashTotalView;
        public EditText amountEdit;
        public SeekBar buyInSeekBar;
        public Button actionButton;

        public UserPropertyTracker balance;

        public final boolean isChips() {
            return "chips".equals(gameMoneyType);
        }

        public final String getCurrencyName() {
            return getString(isChips()? R.string.short_demoChips: R.string.short_jm);
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            Bundle args = getArguments();
            currentUserBuyIn = args.getLong("currentUserBuyIn");
            currentUserBuyInAdded = args.getLong("currentUserBuyInAdded");
            gameMoneyType = args.getString("gameMoneyType");
            minBuyIn = args.getLong("minBuyIn");
            maxBuyIn = args.getLong("maxBuyIn");
            // A player who already has a buy-in may add any amount from 0 upward instead of the
            // table minimum (see updateView).
            hasCurrentBuyIn = currentUserBuyIn > 0;
            super.onCreate(savedInstanceState);
            balance = getBaseApp().getUserProfile();
            errText = args.getString("errText");
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = layoutInflater.inflate(R.layout.buyin, null);

            CharSequence title = getString(R.string.buyin_title, getCurrencyName());
            DialogBuilder builder = new DialogBuilder(getActivity(), R.style.Theme_Dialog);
            builder.title = title;
            builder.contentView = contentView;
            // Together with setCanceledOnTouchOutside(false), the dialog can only be closed
            // through its buttons.
            builder.cancelable = false;

            builder.setPositiveButton(R.string.btn_ok, new PendingDialogPositiveListener(this));
            builder.setNegativeButton(R.string.btn_cancel, new PendingDialogConfirmListener(this));
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);

            dialog.setOnShowListener(new DialogShowListener(this, dialog, contentView));
            return dialog;
        }

        @Override
        public final void onDestroy() {
            balance.removeListener(this);
            super.onDestroy();
        }

        @Override
        public final void onUserPropertyChanged(String property, Object object) {
            // Only the total matching the game's money type triggers a refresh. The refresh
            // touches views, so it is posted through runOnUiThreadIfAttached.
            if ((isChips() && "totalchips".equals(property)) |
                (!isChips() && "totaljm".equals(property))) {
                runOnUiThreadIfAttached(new BalanceRefreshRunnable(this));
            }
        }

        @Override
        public final void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            Activity activity = getActivity();
            // The host activity must implement OnDismissListener or the cast throws. It is skipped
            // once the fragment is detached.
            if (activity != null) {
                ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
            }
        }

        public final void setSelectedBuyIn(long value, boolean force) {
            // Clamps into [minValue, maxValue], applying max last. For min 100 and max 500, 800
            // becomes 500. If min exceeds max, the result is maxValue.
            long newValue = Math.min(Math.max(value, minValue), maxValue);
            if (selectedBuyIn == newValue && !force)
                return;

            // updatingProgress is true only while the seek bar is moved from code, so a reader of
            // the flag can tell this apart from a user drag.
            updatingProgress = true;
            selectedBuyIn = newValue;
            updateButton();
            // Progress is the offset from minValue. For min 100 and selected 350, progress is 250.
            buyInSeekBar.setProgress((int) (selectedBuyIn - minValue));
            updatingProgress = false;
        }

        public final void updateButton() {
            String buttonText;
            // This is the same condition updateView uses. When no valid amount exists, the button
            // offers the cashier instead.
            if (minValue <= maxValue && maxValue > 0) {
                amountEdit.setText(String.valueOf(selectedBuyIn));
                buttonText = getString(R.string.btn_get_buyin,
                        StringUtils.formatNumber(getActivity(), 1, selectedBuyIn));
            } else {
                buttonText = getString(R.string.btn_cashier);
            }
            actionButton.setText(buttonText);
        }

        public final void updateView() {
            totalCash = isChips()? balance.totalChips: balance.balance;
            long minValue = this.hasCurrentBuyIn? 0: this.minBuyIn;
            long maxValue = totalCash;
            // The maximum is the lesser of available cash and the room left under maxBuyIn. For
            // maxBuyIn 1000, current 300, added 200 and cash 800, the maximum is 500.
            maxValue = Math.min(maxValue, this.maxBuyIn - currentUserBuyIn - currentUserBuyInAdded);
            this.minValue = minValue;
            this.maxValue = maxValue;

            if (minValue <= maxValue && maxValue > 0) {
                ViewUtils.toggleVisibility(buyInSeekBar, View.VISIBLE, View.GONE);
                amountEdit.setEnabled(true);
                amountEdit.setFocusable(true);
                amountEdit.setFocusableInTouchMode(true);
                TypedValue value = new TypedValue();
                amountEdit.getContext().getTheme().resolveAttribute(android.R.attr.editTextColor, value, true);
                int color = getResources().getColor(value.resourceId);
                amountEdit.setTextColor(color);
                // Setting max to 0 first clamps progress to 0 before the new range is applied.
                buyInSeekBar.setMax(0);
                buyInSeekBar.setMax((int) (maxValue - minValue));
                // Forced so the edit text and button refresh even when the value is unchanged. The
                // initial -1 clamps to minValue.
                setSelectedBuyIn(selectedBuyIn, true);
            } else {
                updateButton();
                amountEdit.setEnabled(false);
                amountEdit.setFocusable(false);
                amountEdit.setFocusableInTouchMode(false);
                amountEdit.setText(getString(R.string.buyin_not_enough_cash, getCurrencyName()));
                amountEdit.setTextColor(getResources().getColor(R.color.not_enough_money_text_color));
                ViewUtils.toggleVisibility(buyInSeekBar, View.GONE, View.VISIBLE);
            }

            CharSequence cashCaption = getString(R.string.buyin_cash_total, totalCash, getCurrencyName());
            // The "@" placeholder in the caption is replaced by the currency icon.
            cashCaption = StringUtils.applyStyle(cashCaption, "@", new AlignedDrawableSpan(
                        amountEdit.getContext(), (isChips())? R.drawable.chip: R.drawable.jm, 1)
            );
            StringUtils.setSpan(cashCaption, null, false,
                    new TextAppearanceSpan(cashTotalView.getContext(), R.style.Buyin_Cash_Value_TextAppearance));

            cashTotalView.setText(cashCaption);

            CharSequence minMaxAmount = getString(R.string.buyin_editor_hint,
                    this.minValue, getCurrencyName(), maxValue, getCurrencyName());
            amountEdit.setHint(minMaxAmount);
        }
    }
}
