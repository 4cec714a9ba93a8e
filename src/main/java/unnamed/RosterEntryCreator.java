package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.messaging.IRosterEntry;

/** Parcelable.Creator of IRosterEntry (its CREATOR): reads it back with its Parcel constructor. */
public final class RosterEntryCreator implements Parcelable.Creator<IRosterEntry> {
    @Override
    public IRosterEntry createFromParcel(Parcel in) {
        return new IRosterEntry(in);
    }

    @Override
    public IRosterEntry[] newArray(int size) {
        return new IRosterEntry[size];
    }
}
