/*
 * Parcelable creator that rebuilds a ParcelableObject from a Parcel through its Parcel constructor
 * and makes ParcelableObject arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ParcelableObject;

public final class ParcelableObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new ParcelableObject(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableObject[size];
    }
}
