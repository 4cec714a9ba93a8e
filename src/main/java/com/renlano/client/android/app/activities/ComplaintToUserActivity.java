/*
 * Lets the user report another user, passed in by id and nick through the intent extras. Send is
 * enabled only once a complaint type radio button is checked, and that choice maps to a type
 * string. Pressing send builds a ComplaintTask from the id, type and comment text, then runs it
 * behind a cancelable progress dialog.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.AppService2;
import unnamed.ComplaintTask;
import unnamed.EventRouter;
import unnamed.TaskDialogLauncher;

public class ComplaintToUserActivity extends BaseAppServiceActivity
	implements RadioGroup.OnCheckedChangeListener
{
	public long userId;
	public String userNick;
	public int remainingComplaints;
	public RadioGroup complaintTypeGroup;
	public EditText commentEditor;
	/**
	 * Stays null until a radio button is checked; send is disabled until then, so the task never
	 * gets a null type from this screen.
	 */
	public String complaintType;
	public View sendButton;

	@Override
	public final void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setContentView(R.layout.complaint_to_user);
		Intent intent = getIntent();
		// Missing extras fall back to 0 for the id and the complaint count, and to null for the
		// nick.
		userId = intent.getLongExtra("userId", 0);
		userNick = intent.getStringExtra("userNick");
		remainingComplaints = intent.getIntExtra("complaintsLeft", 0);

		sendButton = findClickableView(R.id.btn_send);
		complaintTypeGroup = (RadioGroup) findViewById(R.id.rgComplaintType);
		complaintTypeGroup.setOnCheckedChangeListener(this);
		commentEditor = (EditText) findViewById(R.id.comment);

		TextView title = (TextView) findViewById(R.id.title);
		if (title != null) {
			title.setText(title.getContext().getString(R.string.complaint_to_user_title, userNick));
		}

		// getCheckedRadioButtonId returns -1 when nothing is checked, so the button starts
		// disabled unless a button is already checked.
		boolean btnEnabled = complaintTypeGroup.getCheckedRadioButtonId() > 0;
		sendButton.setEnabled(btnEnabled);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		int id = view.getId();
		if (id == R.id.btn_send) {
			AppService2 appService = this.appService;
			long userId = this.userId;
			String complaintType = this.complaintType;
			String comment = commentEditor.getText().toString();
			ComplaintTask customRequest = new ComplaintTask(this);
			customRequest.userId = userId;
			customRequest.complaintType = complaintType;
			customRequest.comment = comment;
			try {
				// On a RemoteException the task is still shown, but its service stays unset.
				customRequest.service = appService.getUserProfileService();
			} catch (RemoteException ex) {
			}
			TaskDialogLauncher progressTask = new TaskDialogLauncher(getFragmentManager(), customRequest, null);
			// The user may cancel the dialog; the result goes to an EventRouter bound to this
			// activity.
			progressTask.cancelable = Boolean.valueOf(true);
			progressTask.callback = new EventRouter(this, 17);
			progressTask.show();
		}
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		// Re-evaluates the group itself rather than trusting checkedId, so clearing the selection
		// disables send again.
		boolean btnEnabled = complaintTypeGroup.getCheckedRadioButtonId() > 0;
		sendButton.setEnabled(btnEnabled);
		int id = checkedId;
		// Ids not listed leave complaintType unchanged.
		if (id == R.id.rb_improperAvatar) {
			complaintType = "AVATAR";
		} else if (id == R.id.rb_insults) {
			complaintType = "CHAT";
		} else if (id == R.id.rb_spam) {
			complaintType = "SPAM";
		} else if (id == R.id.rb_underplay) {
			complaintType = "UNDERPLAY";
		} else if (id == R.id.rb_other) {
			complaintType = "OTHER";
		}
	}

}
