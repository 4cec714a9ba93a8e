/*
 * Rebuilds IDurakCard objects from a Parcel through the IDurakCard(Parcel) constructor, and
 * allocates typed arrays for array reads.
 */
package unnamed;

import android.os.Parcel;

import com.renlano.client.android.services.gameservice.entities.IDurakCard;

public final class DurakCardCreator implements
        android.os.Parcelable.Creator {

    public IDurakCard createFromParcel(Parcel source) {
        return new IDurakCard(source);
    }

    public IDurakCard[] newArray(int size) {
        return new IDurakCard[size];
    }
}
