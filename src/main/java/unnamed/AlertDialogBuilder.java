package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Collects the texts, buttons and custom view of an app alert and builds a MessageAlertDialog from
 * them. Each create() builds a new dialog from the current values.
 */
public class AlertDialogBuilder {
    public final Context context;
    public final int themeResId;
    public CharSequence title;
    public CharSequence message;
    public int messageGravity;
    public int messageTextAppearance;
    public int iconId;
    public CharSequence positiveButtonText;
    /** Listener of the positive button; callback is the same listener under its other name. */
    public DialogInterface.OnClickListener positiveButtonListener, callback;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /** Shown in place of the message panel when set; the first set of customView, contentView, view. */
    public View customView, contentView, view;
    public DialogInterface.OnDismissListener onDismissListener, dismissListener;
    /** False keeps the dialog open when a button is pressed. */
    public boolean dismissOnClick = true;

    public AlertDialogBuilder(@NonNull Context context) {
        this(context, 0);
    }

    @NonNull
    public MessageAlertDialog create() {
        MessageAlertDialog dialog = new MessageAlertDialog(context, themeResId);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setMessageGravity(messageGravity);
        dialog.messageTextAppearance = messageTextAppearance;
        // An icon id of 0 leaves the title without an icon.
        if (iconId != 0) {
            dialog.setTitleIcon(context.getResources().getDrawable(iconId));
        }
        dialog.setPositiveButton(positiveButtonText, positiveButtonListener != null ? positiveButtonListener : callback);
        dialog.setNegativeButton(negativeButtonText, negativeButtonListener);
        dialog.neutralButtonText = neutralButtonText;
        dialog.thirdButtonListener = neutralButtonListener;
        dialog.customView = customView != null ? customView : contentView != null ? contentView : view;
        // setCanceledOnTouchOutside(true) turns cancelable back on, so cancelable is applied last.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(onDismissListener != null ? onDismissListener : dismissListener);
        dialog.dismissOnClick = dismissOnClick;
        return dialog;
    }

    @NonNull
    public Context getContext() {
        return this.context;
    }

    public AlertDialogBuilder setIcon(int resId) {
        iconId = resId;
        return this;
    }

    public AlertDialogBuilder setMessage(int resId) {
        message = context.getText(resId);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener onClickListener) {
        // getText keeps any styling from the string resource.
        negativeButtonText = context.getText(resId);
        negativeButtonListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setNeutralButton(int resId, DialogInterface.OnClickListener listener) {
        neutralButtonText = context.getText(resId);
        neutralButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener onClickListener) {
        positiveButtonText = context.getText(resId);
        positiveButtonListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        positiveButtonText = text;
        positiveButtonListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setTitle(int resId) {
        title = context.getText(resId);
        return this;
    }

    public AlertDialogBuilder setTitle(@Nullable CharSequence charSequence) {
        this.title = charSequence;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    /** The dialog is built in the given theme. */
    public AlertDialogBuilder(@NonNull Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }
}
