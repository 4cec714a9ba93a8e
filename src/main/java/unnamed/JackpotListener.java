package unnamed;

import android.os.IBinder;

import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.renlano.client.android.services.action.IJackpotWheelBonusInfo;

import java.util.List;

/** JackpotWheelActivity's jackpot items listener: hands each new list to the screen on its UI thread. */
public final class JackpotListener extends android.os.Binder implements JackpotWheelBonusInfosListener {
    private final JackpotWheelActivity activity;

    public JackpotListener(JackpotWheelActivity activity) {
        this.activity = activity;
        attachInterface(this, "com.renlano.client.android.services.action.aidl.JackpotWheelBonusInfosListener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onJackpotWheelBonusInfosChanged(final List<IJackpotWheelBonusInfo> infos) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.setBonusInfos(infos);
            }
        });
    }
}
