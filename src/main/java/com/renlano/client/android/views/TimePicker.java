package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's time picker: the platform picker plus an AM/PM toggle for the 12-hour view. toggled
 * means the afternoon half; updateToggle moves the hour into the toggled half, which reports the
 * change to the time listener.
 */
public class TimePicker extends android.widget.TimePicker {
    public boolean toggled;

    public TimePicker(Context context) {
        super(context);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void updateToggle() {
        int hour = getHour() % 12;
        setHour(toggled ? hour + 12 : hour);
    }

    /**
     * The platform picker has already told its listener in setHour, so nothing is left to send.
     */
    public final void notifyChanged() {
    }

    /** The parameter editors' time listener: told that the time changed (they read the pickers). */
    public interface OnTimeChangedListener {
        void onTimeChanged();
    }

    public final void setOnTimeChangedListener(final OnTimeChangedListener listener) {
        setOnTimeChangedListener(listener == null ? null : new android.widget.TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(android.widget.TimePicker view, int hourOfDay, int minute) {
                listener.onTimeChanged();
            }
        });
    }
}
