/*
 * Shows a captcha image fetched through a loader from the inherited service, and a field where the
 * user types the answer. Tapping the image restarts the loader, which clears the typed text and
 * fetches a new image. When the dialog is dismissed, the typed text goes back to the host activity
 * through StringCallback, with empty text turned into null. The host activity must implement
 * StringCallback.
 */
package com.renlano.client.android.app.activities.registration;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.LoaderManager;
import android.content.DialogInterface;
import android.content.Loader;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.registration.ICaptchaResponse;

import unnamed.AlertDialogBuilder;
import unnamed.AppUtils;
import unnamed.CaptchaLoader;
import unnamed.CaptchaResponse;
import unnamed.MessageAlertDialog;
import unnamed.StringCallback;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class CaptchaDialog extends AppServiceDialogFragment
		implements LoaderManager.LoaderCallbacks<ICaptchaResponse>, View.OnClickListener {

	static {
		CaptchaDialog.class.getSimpleName();
	}

	private EditText captchaEditor;
	private ImageView captchaImage;

	public static CaptchaDialog newInstance() {
		CaptchaDialog result = new CaptchaDialog();
		result.setArguments(new Bundle());
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is set here so that it is in place before onCreateDialog builds the dialog.
		setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Dialog);
		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.captcha_dialog, null, false);
		captchaEditor = (EditText) view.findViewById(R.id.captchaEditor);
		// The image view gets this fragment as its click listener, so tapping it reaches onClick
		// and reloads the captcha.
		captchaImage = (ImageView) ViewUtils.setClickListenerById(view, R.id.captchaImage, this);
		AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
		builder.customView = view;
		builder.setTitle(R.string.captcha_dialog_title)
			.setPositiveButton(R.string.btn_ok, null)
			.setNegativeButton(R.string.btn_cancel, null);
		MessageAlertDialog dialog = builder.create();
		// Touching outside does not close the dialog, so an accidental tap cannot end the captcha
		// step.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The first captcha is requested once the host activity has been created.
		reloadCaptcha();
	}

	private void reloadCaptcha() {
		// If the inherited service field is null, no captcha is requested and the image stays as
		// it is.
		if ((service != null)) {
			// Restarting loader id 0 drops any earlier load, so each call fetches a new captcha.
			getLoaderManager().restartLoader(0, null, this);
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		Activity activity = getActivity();
		// This runs on every dismissal, whichever button closed the dialog, and the cast fails if
		// the host does not implement StringCallback.
		if (activity != null) {
			((StringCallback) activity).onValue(StringUtils.nullIfEmpty(String.valueOf(captchaEditor.getText())));
		}
	}

	// Loader implementation
	@Override public Loader<ICaptchaResponse> onCreateLoader(int id, Bundle args) {
		// A new image makes the old answer useless, so the field is cleared before loading starts.
		captchaEditor.getEditableText().clear();
		ViewUtils.setSiblingsVisibility(captchaImage, View.INVISIBLE, View.VISIBLE);
		return new CaptchaLoader(getActivity(), service);
	}

	@Override
	public void onLoadFinished(Loader<ICaptchaResponse> loader, ICaptchaResponse data) {
		ProtoParcelable captchaParcelable = (ProtoParcelable) data;
		// This reverses the visibility swap made in onCreateLoader, once the load has finished.
		ViewUtils.setSiblingsVisibility(captchaImage, View.VISIBLE, View.INVISIBLE);
		// A null response, or one without an image, gives a null bitmap, which blanks the image
		// view instead of leaving the old captcha on screen.
		Bitmap captchaBitmap = captchaParcelable != null && ((CaptchaResponse) captchaParcelable.message).hasImage ?
				AppUtils.decodeBitmap(((CaptchaResponse) captchaParcelable.message).image.toByteArray()) : null;
		captchaImage.setImageBitmap(captchaBitmap);
	}

	@Override
	public void onLoaderReset(Loader<ICaptchaResponse> loader) {
	}

	// OnClickListener implementation
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.captchaImage:
			reloadCaptcha();
			break;
		}
	}

}
