/*
 * Rebuilds a TimerButton.SavedState from a parcel: the constructor reads the superclass state
 * first, then startTime, then the running flag stored as an int where any positive value means
 * true, then duration, in that order.
 */
package com.renlano.client.android.views;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimerButtonStateCreator implements Parcelable.Creator<TimerButton.SavedState> {
    public final TimerButton.SavedState createFromParcel(Parcel in) {
        TimerButton.SavedState ss = new TimerButton.SavedState(in);
        ss.startTime = in.readLong();
        ss.running = in.readInt() > 0;
        ss.duration = in.readLong();
        return ss;
    }

    public final TimerButton.SavedState[] newArray(int size) {
        return new TimerButton.SavedState[size];
    }
}
