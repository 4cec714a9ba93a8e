/*
 * Dialog built from an alert layout: a title with an optional icon, a message, up to three buttons
 * and an optional custom view. Setters store their values in fields and push them into the views
 * once those exist, so they work before or after onCreate, which applies the stored values. The
 * title and button panels are hidden when they would be empty. A button click runs that button's
 * listener, if one is set, then dismisses the dialog unless dismissOnClick is false.
 */
package unnamed;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.renlano.client.android.app.R;

@SuppressWarnings("unused")
public class MessageAlertDialog extends BaseDialog implements View.OnClickListener {
    private View topPanel;
    private View buttonPanel;
    private TextView titleView;
    public Button positiveButton;
    private TextView messageView;
    public View customView;
    /**
     * When true, every click handled by onClick dismisses the dialog afterwards, even on a button
     * that has no listener.
     */
    boolean dismissOnClick = true;
    /**
     * The title view's gravity from the layout, saved in onCreate so that setTitleIcon can restore
     * it when the icon is removed.
     */
    private int titleGravity;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    /**
     * Listener for the third button; onClick passes it BUTTON_NEUTRAL.
     */
    DialogInterface.OnClickListener thirdButtonListener;
    private CharSequence title;
    private CharSequence message;
    private CharSequence positiveButtonText;
    private CharSequence negativeButtonText;
    /**
     * Read only in onCreate and updateButtonPanelVisibility, so a later change does not update the
     * neutral button's text.
     */
    CharSequence neutralButtonText;
    private Drawable titleIcon;
    private int messageGravity;
    /** A style applied to the message text; 0 keeps the layout's. */
    int messageTextAppearance;

    private Button negativeButton;
    Button neutralButton;

    static {
        MessageAlertDialog.class.getSimpleName();
    }

    public MessageAlertDialog(Context context, int theme) {
        super(context, theme);

        // Window features must be requested before content is set, so this runs in the
        // constructor. The layout's topPanel shows the title instead.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog);

        positiveButton = (Button) findViewById(R.id.button1);
        positiveButton.setOnClickListener(this);
        ViewUtils.setCharSequenceOrHide(positiveButton, positiveButtonText);

        negativeButton = (Button) findViewById(R.id.button2);
        negativeButton.setOnClickListener(this);
        ViewUtils.setCharSequenceOrHide(negativeButton, negativeButtonText);

        neutralButton = (Button) findViewById(R.id.button3);
        neutralButton.setOnClickListener(this);
        ViewUtils.setCharSequenceOrHide(neutralButton, neutralButtonText);

        topPanel = findViewById(R.id.topPanel);
        buttonPanel = findViewById(R.id.buttonPanel);
        // Runs only after both panels are found, because it does nothing while buttonPanel is
        // null.
        updateButtonPanelVisibility();

        titleView = (TextView) findViewById(R.id.alertTitle);
        // Captured before setTitle or setTitleIcon can change the gravity.
        titleGravity = titleView.getGravity();
        // Applies a title and icon stored before onCreate, now that the views exist.
        setTitle(title);

        messageView = (TextView) findViewById(R.id.message);
        setMessageGravity(messageGravity);
        if (messageTextAppearance != 0) {
            messageView.setTextAppearance(getContext(), messageTextAppearance);
        }
        ViewUtils.setCharSequenceOrHide(messageView, message);

        setTitleIcon(titleIcon);

        // With a custom view, the standard content panel is hidden and the custom panel is shown;
        // without one, the reverse.
        boolean useCustom = (customView != null);
        View contentPanel = findViewById(R.id.contentPanel);
        View customPanel = findViewById(R.id.customPanel);

        ViewUtils.setVisibleOrGone(contentPanel, !useCustom);
        ViewUtils.setVisibleOrGone(customPanel, useCustom);

        if (customView != null) {
            ViewGroup custom = (ViewGroup) customPanel.findViewById(android.R.id.custom);
            // Clears whatever the layout put in the container, so that only customView remains.
            custom.removeAllViews();
            ViewGroup.LayoutParams lp = customView.getLayoutParams();
            if (lp == null) {
                // With no layout params, the view fills the width and wraps its height.
                custom.addView(customView, MATCH_PARENT, WRAP_CONTENT);
            } else {
                // Every size other than MATCH_PARENT, exact pixel sizes included, becomes
                // WRAP_CONTENT. For example, 300 by MATCH_PARENT gives WRAP_CONTENT by
                // MATCH_PARENT.
                int width = lp.width == MATCH_PARENT ? MATCH_PARENT : WRAP_CONTENT;
                int height = lp.height == MATCH_PARENT ? MATCH_PARENT : WRAP_CONTENT;
                // Only when both dimensions match the parent is the window left as it is;
                // otherwise the window itself is resized to the derived size.
                if (width == MATCH_PARENT && height == MATCH_PARENT) {
                } else {
                    getWindow().setLayout(width, height);
                }
                custom.addView(customView);
            }
        }
    }

    public final void setTitleIcon(Drawable d) {
        titleIcon = d;
        if (titleView != null) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
            if (d != null) {
                // With an icon, the title text is centred vertically beside it.
                titleView.setGravity(Gravity.CENTER_VERTICAL);
            } else {
                titleView.setGravity(titleGravity);
            }
            updateTitleVisibility();
        }
    }

    public final void setPositiveButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        this.positiveListener = onClickListener;
        this.positiveButtonText = text;
        if (positiveButton != null) {
            ViewUtils.setCharSequenceOrHide(positiveButton, text);
        }
        // Safe to call before onCreate; it has no effect until buttonPanel exists.
        updateButtonPanelVisibility();
    }

    public final void setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        this.negativeListener = onClickListener;
        this.negativeButtonText = text;
        if (negativeButton != null) {
            ViewUtils.setCharSequenceOrHide(negativeButton, text);
        }
        updateButtonPanelVisibility();
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            ViewUtils.setCharSequenceOrHide(messageView, message);
        }
    }

    public final void setMessageGravity(int gravity) {
        this.messageGravity = gravity;
        if (messageView != null) {
            messageView.setGravity(messageGravity);
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
            updateTitleVisibility();
        }
    }

    private void updateTitleVisibility() {
        // An empty but non-null title still counts as a title, so it keeps the panel visible.
        boolean showText = title != null || titleIcon != null;
        ViewUtils.setVisibleOrGone(topPanel, showText);
    }

    final void updateButtonPanelVisibility() {
        if (buttonPanel != null) {
            boolean useButtons =
                positiveButtonText != null || negativeButtonText != null || neutralButtonText != null;
            ViewUtils.setVisibleOrGone(buttonPanel, useButtons);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button1) {
            if (positiveListener != null) {
                positiveListener.onClick(this, BUTTON_POSITIVE);
            }
        } else if (id == R.id.button2) {
            if (negativeListener != null) {
                negativeListener.onClick(this, BUTTON_NEGATIVE);
            }
        } else if (id == R.id.button3) {
            if (thirdButtonListener != null) {
                thirdButtonListener.onClick(this, BUTTON_NEUTRAL);
            }
        }
        // Dismissal comes after the listener has run.
        if (dismissOnClick) {
            dismiss();
        }
    }
}
