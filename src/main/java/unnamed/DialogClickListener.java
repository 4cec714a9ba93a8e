package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;
import com.renlano.client.android.fragments.UserTermsAgreementDialog;

/**
 * Button listener of several dialogs; kind and target say which:
 * 0 login screen's no-internet dialog, "network settings": opens the system's connection settings;
 * 1 on the login screen, "try again": the login start runs again; 1 on the friendship request
 *   reject dialog, "decline always": the user goes on the ignore list;
 * 2 game ads dialog, "close": dismisses it;
 * 5 terms agreement dialog, "accept": the agreement is saved and the dialog's listener told.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    private static final String TAG = "DialogClickListener";
    private final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                IntentFactory.showConnectionSettings((Activity) target);
                break;
            case 1:
                if (target instanceof BaseLoginActivity) {
                    ((BaseLoginActivity) target).startAuth(false);
                } else {
                    FriendshipRequestRejectDialogFragment fragment = (FriendshipRequestRejectDialogFragment) target;
                    IFriendsService service = fragment.rosterService;
                    try {
                        // toggleIgnored flips the state, so a user already ignored is left as is.
                        if (service != null && !service.isIgnored(fragment.userId)) {
                            service.toggleIgnored(fragment.userId, fragment.userNick);
                        }
                    } catch (RemoteException e) {
                        Log.w(TAG, "Can't ignore user " + fragment.userId, e);
                    }
                }
                break;
            case 2:
                ((DialogFragment) target).dismiss();
                break;
            case 5:
                UserTermsAgreementDialog agreement = (UserTermsAgreementDialog) target;
                Activity activity = agreement.getActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).app.preferences.edit().putBoolean("agreement", true).apply();
                }
                if (agreement.listener != null) {
                    agreement.listener.onAccepted();
                }
                break;
            default:
                break;
        }
    }
}
