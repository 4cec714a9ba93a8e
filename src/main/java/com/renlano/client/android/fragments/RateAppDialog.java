/*
 * Shows a non-cancelable dialog that asks the user to rate the app and reacts to the first star
 * rating the user picks. A rating of 5 or more turns the dialog into a prompt to rate on the
 * market, with yes and no buttons. A lower rating reveals a comment box that Send submits.
 * submitRating runs a loader under a non-cancelable task dialog, carrying the truncated rating and
 * the comments, or the fixed text "market" when openMarket is true. onCreateDialog must run first,
 * because the click and rating handlers use the views and the dialog it stores.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;

import unnamed.AlertDialogBuilder;
import unnamed.AppUtils;
import unnamed.DialogPaddingListener;
import unnamed.DismissListenerRegistrar;
import unnamed.MessageAlertDialog;
import unnamed.OperationResultLoader3;
import unnamed.RateAppConfirmListener;
import unnamed.RateAppDismissListener;
import unnamed.RateAppResultCallback;
import unnamed.TaskDialogLauncher;
import unnamed.ViewUtils;

/**
 * Implements DismissListenerRegistrar so a caller can register one extra dismiss listener, which
 * onDismiss forwards after the fragment's own handling.
 */
public class RateAppDialog extends AppServiceDialogFragment
  implements View.OnClickListener, RatingBar.OnRatingBarChangeListener, DismissListenerRegistrar {

  private RatingBar ratingBar;
  private EditText commentsEdit;
  private View commentsFrame;
  private TextView messageText;
  private TextView askForRateMessage;
  private MessageAlertDialog dialog;
  private DialogInterface.OnDismissListener onDismissListener;
  private View ratingFrame;
  private View laterButton;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String appName = getString(R.string.app_name);
    String title = getString(R.string.app_rate_dialog_title, appName);
    String askForRateMessage = getString(R.string.app_rate_dialog_message_ask_rate, appName);
    String initialMessageText = getString(R.string.app_rate_dialog_message_not_rated);

    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService (Context.LAYOUT_INFLATER_SERVICE);
    // Because a non-null parent is passed, inflate attaches the layout to the new FrameLayout and
    // returns that FrameLayout, so root is the wrapper and findViewById searches beneath it.
    View root = inflater.inflate(R.layout.rate_app_dialog, new FrameLayout(getActivity()));
    ratingBar = (RatingBar) root.findViewById(R.id.ratingBar);
    ratingBar.setOnRatingBarChangeListener(this);
    ratingFrame = root.findViewById(R.id.ratingFrame);
    commentsFrame = root.findViewById(R.id.commentsFrame);
    // The comments frame starts hidden, and onRatingChanged treats a hidden frame as "no rating
    // handled yet".
    commentsFrame.setVisibility(View.GONE);
    commentsEdit = (EditText) root.findViewById(R.id.editorComments);
    laterButton = ViewUtils.setClickListenerById(root, R.id.btn_later, this);
    ViewUtils.setClickListenerById(root, R.id.btn_send, this);
    this.askForRateMessage = (TextView) root.findViewById(R.id.askForRateAppMessage);
    this.askForRateMessage.setText(askForRateMessage);
    messageText = (TextView) root.findViewById(R.id.textMessage);
    messageText.setText(initialMessageText);

    AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert)
        .setIcon(R.drawable.app_status_icon);
    builder.title = title;
    builder.view = root;
    // With back-cancel off here and outside touches off below, the dialog closes only through its
    // own buttons.
    builder.cancelable = false;
    dialog = builder.create();
    dialog.setOnShowListener(new DialogPaddingListener(root));
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Override
  public final void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
    this.onDismissListener = onDismissListener;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);

    // No listener may have been registered, so forwarding is skipped when it is null.
    if (onDismissListener != null) {
      onDismissListener.onDismiss(dialog);
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.btn_send) {
      submitRating(false);
    } else if (id == R.id.btn_later) {
      getApp().trackEvent("rate_app", "later", "later", Long.valueOf(0L));
      dismiss();
    }
  }

  @Override
  public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    // Only user changes are handled, and only once: a low rating shows the comments frame, which
    // blocks this branch, and a high rating hides the rating frame so it can't be changed. For
    // example, 4.5 stars takes the comments branch and 5.0 takes the market branch.
    if (fromUser && commentsFrame.getVisibility() == View.GONE) {
      ratingFrame.setVisibility(View.GONE);
      String message;
      if (rating >= 5) {
        message = getString(R.string.app_rate_dialog_message_ask_rate_on_market,
            AppUtils.getMarketName(getActivity()));
        this.askForRateMessage.setText(message);
        // The buttons are added to the already created dialog, and each listener receives this
        // fragment.
        dialog.setPositiveButton(getString(R.string.app_rate_dialog_message_ask_rate_on_market_btn_yes),
            new RateAppConfirmListener(this));
        dialog.setNegativeButton(getString(R.string.app_rate_dialog_message_ask_rate_on_market_btn_no),
            new RateAppDismissListener(this));
        laterButton.setVisibility(View.GONE);
      } else {
        this.askForRateMessage.setVisibility(View.GONE);
        messageText.setText(R.string.app_rate_dialog_message_low_rate);
        commentsFrame.setVisibility(View.VISIBLE);
      }
    }
  }

  public final void submitRating(boolean openMarket) {
    // The cast drops any fraction, so 3.5 stars is sent as 3.
    int rating = (int) ratingBar.getRating();
    String comments = String.valueOf(commentsEdit.getText()).trim();
    if (openMarket) {
      // When opening the market, any typed comments are replaced by the fixed text "market".
      comments = "market";
    }

    OperationResultLoader3 loader = new OperationResultLoader3(getActivity(), service, rating, comments);
    TaskDialogLauncher launcher = new TaskDialogLauncher(getFragmentManager(), loader, null);
    launcher.cancelable = false;
    // The callback gets this fragment, the openMarket flag and the same truncated rating that the
    // loader sends.
    launcher.callback = new RateAppResultCallback(this, openMarket, rating);
    launcher.show();
  }
}
