package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.TournamentResultDialog;

public final class TournamentDialogShowListener implements DialogInterface.OnShowListener {
	private TournamentResultDialog dialog;
	private MessageAlertDialog source;

	public TournamentDialogShowListener(TournamentResultDialog dialog, MessageAlertDialog source) {
		this.dialog = dialog;
		this.source = source;
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		// The button is copied after the dialog is shown and before populateViews runs, so that
		// method can use it.
		this.dialog.okButton = this.source.positiveButton;
		this.dialog.populateViews();
	}
}
