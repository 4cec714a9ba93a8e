package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.messaging.IPresence;

/** Parcelable.Creator of IPresence (its CREATOR): reads it back with its Parcel constructor. */
public final class PresenceCreator implements Parcelable.Creator<IPresence> {
    @Override
    public IPresence createFromParcel(Parcel in) {
        return new IPresence(in);
    }

    @Override
    public IPresence[] newArray(int size) {
        return new IPresence[size];
    }
}
