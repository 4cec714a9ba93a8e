/*
 * A single editor-action listener whose mode picks both the target type and the reaction. Modes 0
 * and 1 send a chat message on the send action, and modes 2 and 3 click the login or register
 * button on the done action. Any other mode calls n() on a SearchView. Returning true tells the
 * text view the action was consumed; false leaves it to default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.activities.registration.LoginDataActivity;
import com.renlano.client.android.app.activities.registration.RegistrationActivity;
import com.renlano.client.android.fragments.GameFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final Object target;

    /**
     * mode selects the branch in onEditorAction, and target is the object that branch acts on.
     */
    public EditorActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The target must be of the type its mode casts to, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                ChatsActivity chatsActivity = (ChatsActivity) this.target;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    chatsActivity.sendMessage();
                    return true;
                }
                return false;
            case 1:
                GameFragment gameFragment = (GameFragment) this.target;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    gameFragment.sendChatMessage();
                    return true;
                }
                return false;
            case 2:
                LoginDataActivity loginDataActivity = (LoginDataActivity) this.target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginDataActivity.loginButton.performClick();
                    return true;
                }
                return false;
            case 3:
                RegistrationActivity registrationActivity = (RegistrationActivity) this.target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    registrationActivity.registerButton.performClick();
                    return true;
                }
                return false;
            // In this branch every action is consumed, whatever its id.
            default:
                SearchView searchView = (SearchView) this.target;
                searchView.n();
                return true;
        }
    }
}
