/*
 * Rebuilds IDurakMove objects from a Parcel through the IDurakMove(Parcel) constructor, and
 * allocates typed arrays for array reads.
 */
package unnamed;

import android.os.Parcel;

import com.renlano.client.android.services.gameservice.entities.IDurakMove;

public final class DurakMoveCreator implements
        android.os.Parcelable.Creator {

    public IDurakMove createFromParcel(Parcel source) {
        return new IDurakMove(source);
    }

    public IDurakMove[] newArray(int size) {
        return new IDurakMove[size];
    }
}
