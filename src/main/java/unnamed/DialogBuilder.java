package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Collects the texts, buttons and custom view of an app alert and builds a MessageAlertDialog from
 * them. Each create() builds a new dialog from the current values.
 */
public final class DialogBuilder {
    public final Context context;
    public final int theme;
    public CharSequence title;
    public CharSequence message;
    public int messageGravity;
    public int messageTextAppearance;
    public int iconId;
    public CharSequence positiveButtonText;
    /**
     * Listener of the positive button.
     */
    public DialogInterface.OnClickListener callback;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * Shown in place of the message panel when set.
     */
    public View customView;
    public DialogInterface.OnDismissListener dismissListener;
    /** False keeps the dialog open when a button is pressed. */
    public boolean dismissOnClick = true;

    public DialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public final DialogBuilder setIcon(int resId) {
        iconId = resId;
        return this;
    }

    public final DialogBuilder setTitle(int resId) {
        title = context.getText(resId);
        return this;
    }

    public final DialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        positiveButtonText = context.getText(resId);
        callback = listener;
        return this;
    }

    public final DialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
        negativeButtonText = context.getText(resId);
        negativeButtonListener = listener;
        return this;
    }

    public final DialogBuilder setNeutralButton(int resId, DialogInterface.OnClickListener listener) {
        neutralButtonText = context.getText(resId);
        neutralButtonListener = listener;
        return this;
    }

    public final MessageAlertDialog create() {
        MessageAlertDialog dialog = new MessageAlertDialog(context, theme);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setMessageGravity(messageGravity);
        dialog.messageTextAppearance = messageTextAppearance;
        // An icon id of 0 leaves the title without an icon.
        if (iconId != 0) {
            dialog.setTitleIcon(context.getResources().getDrawable(iconId));
        }
        dialog.setPositiveButton(positiveButtonText, callback);
        dialog.setNegativeButton(negativeButtonText, negativeButtonListener);
        dialog.neutralButtonText = neutralButtonText;
        dialog.thirdButtonListener = neutralButtonListener;
        dialog.customView = customView;
        // setCanceledOnTouchOutside(true) turns cancelable back on, so cancelable is applied last.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(dismissListener);
        dialog.dismissOnClick = dismissOnClick;
        return dialog;
    }
}
