package unnamed;

import android.app.Activity;
import android.os.IBinder;

import com.renlano.client.android.fragments.FortuneWheelDialogFragment;
import com.renlano.client.android.services.action.IFortuneWheelInfo;

/**
 * Kind 1: the fortune wheel dialog's wheel state listener; each new state is applied on the UI
 * thread (TaskRunnable2 case 27: store it, reload the spin prices, refresh the wheel).
 */
public final class StateCallback extends android.os.Binder implements FortuneWheelInfoListener {
    private final FortuneWheelDialogFragment fragment;
    public final int kind;

    public StateCallback(FortuneWheelDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        attachInterface(this, "com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onFortuneWheelInfoChanged(IFortuneWheelInfo info) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new TaskRunnable2(27, info, new OwnerReference(fragment)));
        }
    }

    @Override
    public void onDetached() {
    }
}
