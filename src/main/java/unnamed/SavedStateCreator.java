/*
 * Parcelable creator for the page indicator's saved state. It builds typed arrays of the requested
 * size and reads each state from a parcel through its parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.utils.viewpagerindicator.CirclePageIndicator$SavedState;

public final class SavedStateCreator implements Parcelable.Creator<CirclePageIndicator$SavedState> {
	@Override
	public final CirclePageIndicator$SavedState[] newArray(int size) {
		return new CirclePageIndicator$SavedState[size];
	}

	@Override
	public final CirclePageIndicator$SavedState createFromParcel(Parcel parcel) {
		return new CirclePageIndicator$SavedState(parcel, (byte) 0);
	}
}
