/*
 * Shows a terms agreement dialog whose HTML text embeds the terms and privacy policy URLs from
 * resources as clickable links. The single accept button goes to a DialogClickListener given this
 * fragment and kind 5. Taps outside and cancel requests are both blocked, so that button is the
 * only way to close the dialog. On dismiss the event is passed on to the activity set through
 * setPendingActivity.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.DialogClickListener;
import unnamed.PendingDialogAware;
import unnamed.TermsAgreementListener;

public class UserTermsAgreementDialog extends AppServiceDialogFragment implements PendingDialogAware {

  public static final int DEFAULT_FLAGS = 0;

  public DialogInterface.OnDismissListener dismissListener;
  /** Told when the user accepts (DialogClickListener kind 5). */
  public TermsAgreementListener listener;

  @Override
  public final void setPendingActivity(PendingDialogActivity dialogActivity) {
    // The pending activity acts as the dismiss listener that onDismiss forwards to.
    this.dismissListener = dialogActivity;
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With a non-null root, inflate attaches the layout and returns the new FrameLayout, so view
    // is that wrapper; findViewById still finds the text inside it.
    View view = inflater.inflate(R.layout.user_terms_agreement_dialog, new FrameLayout(getActivity()));
    String termsUrl = getString(R.string.terms_and_conditions_url);
    String privacyPolicyUrl = getString(R.string.privacy_policy_url);
    // The two URLs are substituted into the format string, which then goes through the HTML
    // parsing below.
    String text = getString(R.string.user_terms_agreement_dialog_text, termsUrl, privacyPolicyUrl);
    TextView textView = (TextView) view.findViewById(R.id.text);
    // API 24 and later take the mode-flag overload, and older versions use the single-argument
    // form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
    } else {
      textView.setText(Html.fromHtml(text));
    }
    // Without this movement method the links would render but not respond to taps.
    textView.setMovementMethod(LinkMovementMethod.getInstance());

    AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoHorizontalPadding);
    builder.setTitle(R.string.user_terms_agreement_dialog_title);
    builder.customView = view;
    builder.setPositiveButton(R.string.user_terms_agreement_dialog_btn_accept, new DialogClickListener(this, 5));

    Dialog dialog = builder.create();
    // The first line stops outside taps from closing the dialog, and setCancelable on the fragment
    // also blocks the back button.
    dialog.setCanceledOnTouchOutside(false);
    setCancelable(false);

    return (dialog);
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Read into a local and null-checked, so dismissal still works when no pending activity was
    // set.
    DialogInterface.OnDismissListener listener = this.dismissListener;
    if (listener != null) {
      listener.onDismiss(dialog);
    }
  }
}
