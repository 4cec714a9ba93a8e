/*
 * Non-cancellable message dialog whose body is a progress layout used as the custom view.
 * setMessage writes to that layout's text view instead of the base message view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.R;

@SuppressWarnings("unused")
public final class ProgressMessageDialog extends MessageAlertDialog {
    public ProgressMessageDialog(Context context) {
        super(context, R.style.Theme_Dialog_NoFrame);
    }

    private CharSequence progressMessage;
    private TextView progressMessageView;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Set as customView before super.onCreate, because that is when the base class places the
        // custom view.
        View view = inflater.inflate(R.layout.progress_dialog, new FrameLayout(getContext()), false);
        customView = view;
        progressMessageView = (TextView) view.findViewById(R.id.textMessage);
        // Applies a message stored before onCreate.
        setMessage(progressMessage);
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void setMessage(CharSequence message) {
        this.progressMessage = message;
        if (progressMessageView != null) {
            ViewUtils.setCharSequenceOrHide(progressMessageView, message);
        }
    }
}
