package com.renlano.client.android.fragments;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DialogShowListener;

public class ChangeLoginConfigurationDialog extends ImmersiveDialogFragment implements View.OnClickListener {
	public EditText hostEditText;
	public EditText portEditText;
	public Button saveButton;
	public Button restoreDefaultButton;
	public Button developmentButton;

	@Override
	public final void onClick(View view) {
		Activity activity = getActivity();
		// The configuration is loaded fresh on each click, using the activity's app when it is a
		// BaseActivity and null otherwise.
		IConnectionConfiguration connectionConfiguration = IConnectionConfiguration.load(
				(activity instanceof BaseActivity) ? ((BaseActivity) activity).app : null);
		if (view == saveButton) {
			// Empty or non-numeric port text leaves the dialog open. parseInt drops leading zeros,
			// so "080" ends the URL with ":80".
			String url;
			try {
				url = "ssg://" + hostEditText.getText().toString() + ":" +
					Integer.parseInt((portEditText.getText().toString()));
			} catch (NumberFormatException e) {
				return;
			}
			connectionConfiguration.setServers(Collections.singletonList(url));
			dismiss();
		} else if (view == restoreDefaultButton) {
			List<Uri> uris = connectionConfiguration.getServers();
			List<String> strUri = new ArrayList<String>();
			for (Uri uri: uris) {
				// Only host and port carry over; a URI with no explicit port has getPort() -1,
				// giving ":-1".
				strUri.add("ssg://" + uri.getHost() + ":" + uri.getPort());
			}
			connectionConfiguration.setServers(strUri);
			dismiss();
		} else if (view == developmentButton) {
			// Takes the first default server; a later entry in the default list is ignored.
			connectionConfiguration.setServers(Collections.singletonList(connectionConfiguration.getDefaultServers().get(0).toString()));
			dismiss();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The style must be set before super.onCreate, since the dialog is built from it; 0 is
		// DialogFragment's normal style.
		setStyle(0, R.style.Theme_Dialog);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.change_login_configuration, container);
		hostEditText = (EditText) view.findViewById(R.id.editorUrl);
		portEditText = (EditText) view.findViewById(R.id.editorPort);
		saveButton = (Button) view.findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		restoreDefaultButton = (Button) view.findViewById(R.id.restoreDefaultServer);
		restoreDefaultButton.setOnClickListener(this);
		developmentButton = (Button) view.findViewById(R.id.setDevelopmentServer);
		developmentButton.setOnClickListener(this);

		getDialog().setTitle(R.string.change_login_configuration);
		// Opens the keyboard as soon as the dialog shows, because the dialog is mainly text entry.
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		getDialog().setOnShowListener(new DialogShowListener(this, 1));

		Activity activity = getActivity();
		IConnectionConfiguration connectionConfiguration = IConnectionConfiguration.load(
				(activity instanceof BaseActivity) ? ((BaseActivity) activity).app : null);
		// Requires at least one configured server, since get(0) on an empty list throws.
		Uri uri = connectionConfiguration.getServers().get(0);
		String host = uri.getHost();
		int port = uri.getPort();
		hostEditText.setText(host);
		// A server with no explicit port shows -1 here.
		portEditText.setText(String.valueOf(port));

		return view;
	}
}
