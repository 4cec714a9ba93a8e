/*
 * Hosts TournamentResultDialog as a screen of its own. The intent's tournament id and member info
 * are copied into the dialog's arguments, and the screen finishes once the dialog is dismissed.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.IMemberInfo;

public class TournamentResultDialogActivity extends BaseAppServiceActivity implements
        DialogInterface.OnDismissListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without the extra, the id is -1.
        long tournamentId = intent.getLongExtra("tournamentId", -1);
        IMemberInfo memberInfo = intent.getParcelableExtra("memberInfo");

        TournamentResultDialog dialog = new TournamentResultDialog();
        Bundle args = new Bundle();
        args.putLong("tournamentId", tournamentId);
        args.putParcelable("memberInfo", memberInfo);
        dialog.setArguments(args);

        dialog.show(getFragmentManager(), "tournament_result_dialog");
    }

    @Override
    public final void onDestroy() {
        // Done only while a service is connected; the base class's teardown follows afterwards.
        if (appService != null) {
            try {
                // the service's queued dialogs may show again
                appService.enableDialogs();
            } catch (RemoteException e) {
            }
        }

        super.onDestroy();
    }

    /** The hosted result dialog was closed: so is this screen. */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        finish();
    }
}
