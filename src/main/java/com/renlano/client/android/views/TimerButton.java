package com.renlano.client.android.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/**
 * A button that stays disabled for a timeout (setEnableTimeout) after it is enabled; the wait
 * survives a state save.
 */
public class TimerButton extends Button {
    private long timeout;
    private long startTime;
    private long duration;
    private boolean running;
    private final Runnable enabler = new Runnable() {
        @Override
        public void run() {
            running = false;
            TimerButton.super.setEnabled(true);
        }
    };

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The wait in ms that the next setEnabled(true) imposes; 0 enables at once. */
    public void setEnableTimeout(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public void setEnabled(boolean enabled) {
        removeCallbacks(enabler);
        running = false;
        if (enabled && timeout > 0) {
            super.setEnabled(false);
            start(SystemClock.elapsedRealtime(), timeout);
        } else {
            super.setEnabled(enabled);
        }
    }

    private void start(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
        running = true;
        postDelayed(enabler, Math.max(0, startTime + duration - SystemClock.elapsedRealtime()));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState ss = new SavedState(super.onSaveInstanceState());
        ss.startTime = startTime;
        ss.running = running;
        ss.duration = duration;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        if (ss.running) {
            removeCallbacks(enabler);
            super.setEnabled(false);
            start(ss.startTime, ss.duration);
        }
    }

    /** The wait in progress: when it started (elapsed realtime), whether it runs, how long it is. */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new TimerButtonStateCreator();
        public long startTime;
        public boolean running;
        public long duration;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeLong(startTime);
            out.writeInt(running ? 1 : 0);
            out.writeLong(duration);
        }
    }
}
