// Stand-in for an SDK-internal class renamed into unnamed (AppCompat AlertController): the dialog's parts and its
// button messages; a button message runs its listener, message 1 dismisses the dialog.
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class AlertControllerState {
    public DialogInterface dialog;
    public View customTitleView, view;
    public CharSequence title, message;
    public TextView titleView, messageView;
    public Drawable icon;
    public ImageView iconView;
    public Button positiveButton, negativeButton, neutralButton;
    public Message positiveMessage, negativeMessage, neutralMessage;
    public int listLayout, listItemLayout, singleChoiceItemLayout, checkedItem = -1;
    public ListAdapter adapter;
    public ListView listView;
    public boolean viewSpacingSpecified;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) ((DialogInterface) msg.obj).dismiss();
            else ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
        }
    };

    public AlertControllerState(DialogInterface dialog) { this.dialog = dialog; }

    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        Message m = listener == null ? null : handler.obtainMessage(which, listener);
        if (which == DialogInterface.BUTTON_POSITIVE) positiveMessage = m;
        else if (which == DialogInterface.BUTTON_NEGATIVE) negativeMessage = m;
        else neutralMessage = m;
    }
}
