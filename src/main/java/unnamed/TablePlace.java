/*
 * Holds one table seat's state and writes it into a Bundle together with its timers. getTimer
 * creates a timer on first access and keeps one per type, so the duration setter, the
 * remaining-time setter and stopTimer all act on the same PlaceTimer. toBundle saves every timer
 * created so far. The static helpers read a timer's nested bundle back and return false or 0 when
 * that bundle is absent.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class TablePlace {

	public static final String TAG = TablePlace.class.getSimpleName();

    /**
     * Filled lazily by getTimer. A type that was never requested has no entry and is not saved.
     */
    private Map<TimerType, PlaceTimer> timers = new HashMap<TimerType, PlaceTimer>();


	public final int placeNumber;
	public boolean isReady;
	private int spectatorStatus;
	public BindingMarker table;
	public String playerName;
	public long userId;
	public OnlineStatus onlineStatus;
	public long buyIn;
	public boolean isSitOut;
	public boolean sitOutFlag;

	public TablePlace(int placeNumber) {
		this.placeNumber = placeNumber;
	}

	public void toBundle(Bundle dst) {
		dst.putInt("placeNumber", placeNumber);

		dst.putInt("spectatorStatus", spectatorStatus);

		dst.putLong("buyIn", buyIn);
		dst.putString("playerName", playerName);
		dst.putLong("userId", userId);
		dst.putString("onlineStatus", onlineStatus != null ? onlineStatus.name() : null);
		dst.putBoolean("isSitOut", isSitOut);
		dst.putBoolean("sitOutFlag", sitOutFlag);
        // isRebuy is always written as false.
        dst.putBoolean("isRebuy", false);

        dst.putBoolean("isReady", isReady);

		// saveState first deducts elapsed time, so the saved values reflect the moment of the
		// call. Each timer goes under its own "timerType"+type key.
		for (PlaceTimer place : timers.values()) {
			place.saveState(dst);
		}
	}

	public final PlaceTimer getTimer(TimerType type) {
        PlaceTimer timer = timers.get(type);
        if (timer == null) {
            timer = new PlaceTimer(type);
            timers.put(type, timer);
        }
		return timer;
	}

    public final void setTimerDuration(TimerType type, long timerDuration) {
        PlaceTimer timer = getTimer(type);
        timer.duration = timerDuration;
    }

    /**
     * Only remainsTime changes, and isRunning and the start timestamp are kept. On a running
     * timer, the next update therefore subtracts the time counted from the earlier start.
     */
    public final void setTimerRemainsTime(TimerType type, long remainsTime) {
		Log.d(TAG, "setTimerRemainsTime (" + type + ") millisUntilFinished=" + remainsTime);
        PlaceTimer timer = getTimer(type);
		timer.remainsTime = remainsTime;
	}

	public final void stopTimer(TimerType type) {
		Log.d(TAG, "timerStopped(" + type + ")");
        PlaceTimer timer = getTimer(type);
		timer.stop();
	}

	/**
	 * Only timers already created by getTimer are stopped.
	 */
	public final void stopAllTimers() {
		for (PlaceTimer timer : timers.values()) {
			timer.stop();
		}
	}

	public final void setSpectatorStatus(int spectatorStatus) {
		Log.d(TAG, ">>>>>> Spectator status changed: (" + this.spectatorStatus + ", " + spectatorStatus + ") at palce " + placeNumber);
		this.spectatorStatus = spectatorStatus;
	}

	public BindingMarker getTable() {
		return table;
	}

	/**
	 * The key is built from type.name() and must match the key PlaceTimer.saveState uses.
	 */
	public static Bundle getTimerBundle(Bundle dst, TimerType type) {
		return dst.getBundle("timerType" + type.name());
	}

	/**
	 * A missing bundle counts as not started.
	 */
	public static boolean isTimerStarted(Bundle timerBundle) {
		return timerBundle != null && timerBundle.getBoolean("timerIsStarted");
	}

	/**
	 * A missing bundle gives a duration of 0.
	 */
	public static long getTimerDuration(Bundle timerBundle) {
		return timerBundle == null ? 0 : timerBundle.getLong("timerDuration");
	}

	public static long getTimerMillisUntilFinished(Bundle timerBundle) {
		return timerBundle == null ? 0 : timerBundle.getLong("timerMillisUntilFinished");
	}
}
