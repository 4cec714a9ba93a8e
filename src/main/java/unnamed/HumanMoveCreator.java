/*
 * Rebuilds HumanMove objects from a Parcel through its (Parcel, byte) constructor, passing zero as
 * the byte, and allocates typed arrays.
 */
package unnamed;

import android.os.Parcel;

import com.renlano.client.android.services.gameservice.entities.HumanMove;

public final class HumanMoveCreator implements
        android.os.Parcelable.Creator {

    public HumanMove createFromParcel(Parcel source) {
        return new HumanMove(source, (byte) 0);
    }

    public HumanMove[] newArray(int size) {
        return new HumanMove[size];
    }
}
