/*
 * Parcelable.Creator that rebuilds an IUserPrivacyProperty from a Parcel through its Parcel
 * constructor. It also allocates typed arrays of that class for unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

public final class UserPrivacyPropertyCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new IUserPrivacyProperty(parcel);
    }

    @Override
    public final Object[] newArray(int count) {
        return new IUserPrivacyProperty[count];
    }
}
