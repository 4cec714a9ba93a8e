package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.renlano.client.android.views.DoubleBonusCardView;

/**
 * Timers of the double bonus card view: message 1 when the card is about to expire (the view
 * starts blinking), message 0 when it has expired (the view is hidden).
 */
public final class DoubleBonusHandler extends Handler {
    private final DoubleBonusCardView view;

    public DoubleBonusHandler(DoubleBonusCardView view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 0) {
            view.isExpired = true;
            view.clearAnimation();
            view.setVisibility(View.GONE);
        } else if (msg.what == 1) {
            view.hasWarning = true;
            android.view.animation.AlphaAnimation blink = new android.view.animation.AlphaAnimation(1f, 0.3f);
            blink.setDuration(500);
            blink.setRepeatMode(android.view.animation.Animation.REVERSE);
            blink.setRepeatCount(android.view.animation.Animation.INFINITE);
            view.startAnimation(blink);
        }
    }
}
