/*
 * Shows a dialog that lists the user's active tables as radio choices and names a pending table.
 * The host activity only passes its intent extras to the dialog fragment, finishes when the dialog
 * is dismissed and re-enables the service's dialogs when it is destroyed. The fragment reads the
 * active tables and the pending table from its arguments, labels one radio button per table and
 * builds a dialog that only its buttons can close.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.lang.reflect.Array;

import unnamed.MessageAlertDialog;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.AlertDialogBuilder;
import unnamed.IGameService;
import unnamed.PendingDialogAware;
import unnamed.StringUtils;

public class GameActivitiesOverflowActivity extends BaseAppServiceActivity
implements DialogInterface.OnDismissListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent initialArgs = getIntent();
        FragmentManager fm = getFragmentManager();
        PendingDialogFragment dialog = new PendingDialogFragment();
        dialog.setArguments(initialArgs.getExtras());
        // The extras are passed on unchanged, so the intent must carry activeTables and
        // pendingActiveTable.
        dialog.show(fm, "tables_overflow_dialog");
    }

    /** The dialog closed: so does this host. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppService2 service = appService;
        if (service != null) {
            try {
                // A RemoteException is ignored, and with no bound service nothing is re-enabled.
                service.enableDialogs();
            } catch (RemoteException ignored) {
            }
        }
    }

    public static class PendingDialogFragment extends AppServiceDialogFragment
    implements PendingDialogAware {

        public static final int DEFAULT_INDEX = 0;

        public PendingDialogActivity pendingActivity;
        public IGameService activeTablesService;
        public ITableInfo[] activeTables;
        public ITableInfo pendingTable;

        public RadioGroup tableRadioGroup;
        public Button confirmButton;

        @Override
        public void setPendingActivity(PendingDialogActivity pendingActivity) {
            this.pendingActivity = pendingActivity;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            Bundle args = getArguments();

            Parcelable[] activeTablesParcels = args.getParcelableArray("activeTables");
            String tag = AppUtils.APP_LOG_TAG;
            // copy the parcelables into a typed ITableInfo array
            Object[] typedArray = (Object[]) Array.newInstance(ITableInfo.class, activeTablesParcels.length);
            System.arraycopy(activeTablesParcels, 0, typedArray, 0, activeTablesParcels.length);
            activeTables = (ITableInfo[]) typedArray;

            pendingTable = (ITableInfo) args.getParcelable("pendingActiveTable");

            // The arguments are read before super.onCreate runs.
            super.onCreate(savedInstanceState);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.game_activities_overflow, null);
            tableRadioGroup = (RadioGroup) v.findViewById(R.id.activeTableToReplaceRadioGroup);
            // The layout must hold at least as many radio buttons as there are active tables. Each
            // button's id becomes its index, so the checked id maps straight back to activeTables.
            for (int i = 0; i < activeTables.length; i++) {
                RadioButton radioButton = (RadioButton) tableRadioGroup.getChildAt(i);
                radioButton.setText(activeTables[i].message.title);
                radioButton.setId(i);
            }

            int messageId = R.string.game_activities_overflow_msg;
            String tableName = pendingTable.message.title;
            // The message is formatted with the table count and the pending table's title, then
            // styled with the table-name text appearance.
            String msg = getString(messageId, activeTables.length, tableName);
            TextView messageTextView = (TextView) v.findViewById(R.id.textMessage);
            CharSequence formattedMessageText = StringUtils.applyStyles(
                    msg,
                    null,
                    0,
                    false,
                    new TextAppearanceSpan(messageTextView.getContext(), R.style.TableName_TextAppearance));
            messageTextView.setText(formattedMessageText);

            AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
            builder.setTitle(R.string.game_activities_overflow_title);
            builder.customView = v;
            // The builder, the dialog and the fragment are all made non-cancelable, so back
            // presses and outside touches do not close the dialog and only its buttons can.
            builder.cancelable = false;

            builder.setPositiveButton(R.string.btn_ok, new PendingDialogConfirmListener(this));
            builder.setNegativeButton(R.string.btn_cancel, new PendingDialogPositiveListener(this));

            MessageAlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            setCancelable(false);

            dialog.setOnShowListener(new DialogShowListener(this, dialog));

            return dialog;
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
            // Only the references are cleared here; no listener is registered with the game
            // service.
            activeTablesService = null;
            appService = null;
        }

        @Override
        public final void onAppServiceConnected(AppService2 appService) {
            this.appService = appService;
            try {
                // A RemoteException leaves activeTablesService null.
                activeTablesService = appService.getGameService();
            } catch (RemoteException e) {
            }
        }

    }

}
