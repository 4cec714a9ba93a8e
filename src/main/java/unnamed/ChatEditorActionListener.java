package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ChatsActivity;

public final class ChatEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    private ChatsActivity activity;

    public ChatEditorActionListener(ChatsActivity a) {
        activity = a;
    }

    @Override
    public final boolean onEditorAction(TextView textview, int k, KeyEvent keyevent) {
        boolean flag;
        // 4 is the IME "send" action
        if (k == 4) {
            activity.sendMessage();
            flag = true;
        } else {
            flag = false;
        }
        // true consumes the send action. Any other action returns false, so default handling still
        // runs.
        return flag;
    }
}
