package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertController$RecycleListView;

/**
 * Collects AlertParams and applies them in create(). Each create() builds a new dialog from the
 * current params.
 */
public class AlertDialogBuilder {
    public final AlertParams params;
    public final int themeResId;

    public AlertDialogBuilder(@NonNull Context context) {
        // Theme 0 is resolved through resolveDialogTheme from the context.
        this(context, AlertDialogImpl.resolveDialogTheme(context, 0));
    }

    @NonNull
    public AlertDialogImpl create() {
        AlertDialogImpl alertDialogImpl = new AlertDialogImpl(this.params.context, this.themeResId);
        AlertParams alertParams = this.params;
        View view = alertParams.customTitleView;
        AlertControllerState alertControllerState = alertDialogImpl.alert;
        // A custom title view takes precedence, and the title and icon are then ignored.
        if (view != null) {
            alertControllerState.customTitleView = view;
        } else {
            CharSequence charSequence = alertParams.title;
            if (charSequence != null) {
                alertControllerState.title = charSequence;
                TextView textView = alertControllerState.titleView;
                // The stored value is kept even when the view does not exist yet.
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = alertParams.icon;
            if (drawable != null) {
                alertControllerState.icon = drawable;
                ImageView imageView = alertControllerState.iconView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    alertControllerState.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = alertParams.message;
        if (charSequence2 != null) {
            alertControllerState.message = charSequence2;
            TextView textView2 = alertControllerState.messageView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        CharSequence charSequence3 = alertParams.positiveButtonText;
        if (charSequence3 != null) {
            // -1 and -2 match DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
            alertControllerState.setButton(-1, charSequence3, alertParams.positiveButtonListener);
        }
        CharSequence charSequence4 = alertParams.negativeButtonText;
        if (charSequence4 != null) {
            alertControllerState.setButton(-2, charSequence4, alertParams.negativeButtonListener);
        }
        if (alertParams.adapter != null) {
            AlertController$RecycleListView alertController$RecycleListView = (AlertController$RecycleListView) alertParams.inflater.inflate(alertControllerState.listLayout, null);
            // Single-choice lists use the single-choice item layout. All other lists use the plain
            // item layout.
            int i = alertParams.isSingleChoice ? alertControllerState.singleChoiceItemLayout : alertControllerState.listItemLayout;
            ListAdapter listAdapter = (ListAdapter) alertParams.adapter;
            if (listAdapter == null) {
                listAdapter = new ListAdapterImpl(alertParams.context, i, android.R.id.text1, null);
            }
            alertControllerState.adapter = listAdapter;
            alertControllerState.checkedItem = alertParams.checkedItem;
            if (alertParams.onClickListener != null) {
                alertController$RecycleListView.setOnItemClickListener(new ItemClickListener(alertParams, alertControllerState));
            }
            if (alertParams.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE.
                alertController$RecycleListView.setChoiceMode(1);
            }
            alertControllerState.listView = alertController$RecycleListView;
        }
        View view2 = alertParams.view;
        if (view2 != null) {
            alertControllerState.view = view2;
            alertControllerState.viewSpacingSpecified = false;
        }
        // Cancel on back and on outside touch is always enabled. This builder offers no setter to
        // turn it off.
        alertDialogImpl.setCancelable(true);
        alertDialogImpl.setCanceledOnTouchOutside(true);
        alertDialogImpl.setOnCancelListener(alertParams.onCancelListener);
        alertDialogImpl.setOnDismissListener(alertParams.onDismissListener);
        KeyListener keyListener = alertParams.onKeyListener;
        if (keyListener != null) {
            alertDialogImpl.setOnKeyListener(keyListener);
        }
        return alertDialogImpl;
    }

    @NonNull
    public Context getContext() {
        return this.params.context;
    }

    public AlertDialogBuilder setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        AlertParams alertParams = this.params;
        // getText keeps any styling from the string resource.
        alertParams.negativeButtonText = alertParams.context.getText(i);
        alertParams.negativeButtonListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        AlertParams alertParams = this.params;
        alertParams.positiveButtonText = alertParams.context.getText(i);
        alertParams.positiveButtonListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setTitle(@Nullable CharSequence charSequence) {
        this.params.title = charSequence;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        this.params.view = view;
        return this;
    }

    /**
     * The params context is wrapped in the resolved theme, but themeResId stores i as passed.
     * create() hands that raw value to AlertDialogImpl.
     */
    public AlertDialogBuilder(@NonNull Context context, int i) {
        this.params = new AlertParams(new ContextThemeWrapper(context, AlertDialogImpl.resolveDialogTheme(context, i)));
        this.themeResId = i;
    }
}
