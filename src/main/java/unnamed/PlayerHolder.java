package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.action.IFortuneWheelInfo;

/**
 * The lobby's fortune wheel listener on the action service: each new wheel state is kept by the
 * lobby, which then (on the UI thread, DispatchRunnable kind 14) offers the wheel if it is due.
 */
public final class PlayerHolder extends Binder implements FortuneWheelInfoListener {
    public final ShellActivity controller;

    public PlayerHolder(ShellActivity controller) {
        this.controller = controller;
        attachInterface(this, "com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onFortuneWheelInfoChanged(IFortuneWheelInfo info) {
        controller.fortuneWheelInfo = info;
        controller.runOnUiThread(new DispatchRunnable(this, 14));
    }

    @Override
    public void onDetached() {
    }
}
