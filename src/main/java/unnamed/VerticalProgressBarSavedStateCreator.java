/*
 * Parcelable.Creator for the progress bar's SavedState. createFromParcel rebuilds a state through
 * its Parcel constructor, and newArray returns an array of the requested size whose entries all
 * start out null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.views.verticalslidebar.VerticalProgressBar;

public final class VerticalProgressBarSavedStateCreator implements Parcelable.Creator<VerticalProgressBar.SavedState> {
        @Override
        public VerticalProgressBar.SavedState createFromParcel(Parcel in) {
            return new VerticalProgressBar.SavedState(in);
        }

        @Override
        public VerticalProgressBar.SavedState[] newArray(int size) {
            return new VerticalProgressBar.SavedState[size];
        }
    }
