/*
 * Parcelable creator that rebuilds IConnectionConfiguration objects from a parcel and allocates
 * typed arrays of them for Binder unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

public final class ConnectionConfigurationCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new IConnectionConfiguration(parcel, (byte)0);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new IConnectionConfiguration[i];
    }
}
