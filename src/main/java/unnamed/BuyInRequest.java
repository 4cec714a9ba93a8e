package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.renlano.client.android.fragments.GameFragment;

/**
 * Runnable that carries three values and runs the call chosen by kind; each kind casts the values
 * to the types it needs.
 */
public final class BuyInRequest implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public BuyInRequest(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
                // After the push token was deleted, an empty token is registered with the server.
                try {
                    ((UserProfileService) first).isNickTaken((String) second);
                } catch (RemoteException e) {
                }
                return;
            case 17: {
                // Sends the typed text to the table chat room.
                GameFragment fragment = (GameFragment) first;
                try {
                    ((IFriendsService) second).sendMessage(fragment.chatController.chatName, (String) third);
                } catch (RemoteException e) {
                }
                return;
            }
            case 19:
                // Owned purchases found by a query are restored through the payment.
                ((PlayBillingPayment) first).restorePurchases((java.util.List) second);
                return;
            default: {
                // A changed chips total updates the jackpot's chips label.
                JackpotWheelActivity activity = (JackpotWheelActivity) first;
                if ("totalchips".equals(second) && third instanceof Number) {
                    activity.setCashChips(((Number) third).longValue());
                }
                return;
            }
        }
    }
}
