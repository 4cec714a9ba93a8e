/*
 * Parcelable.Creator that rebuilds an IUserPrivacyProperties from a Parcel through its Parcel
 * constructor. It also allocates typed arrays of that class for unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

public final class UserPrivacyPropertiesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new IUserPrivacyProperties(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IUserPrivacyProperties[size];
    }
}
