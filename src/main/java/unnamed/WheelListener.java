package unnamed;

import antistatic.spinnerwheel.AbstractWheel;

/** The jackpot screen's side of a spin: the wheel stopped on its item, then the win lights ended. */
public interface WheelListener {
    void onWheelStopped(AbstractWheel wheel);

    void onSpinEnded();
}
