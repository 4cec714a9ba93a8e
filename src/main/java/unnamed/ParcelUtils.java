package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Writes a binder reply's list of parcelables the way the proxies read it back (createTypedArrayList). */
public final class ParcelUtils {

    public static void writeList(Parcel parcel, List<? extends Parcelable> list) {
        parcel.writeTypedList(list);
    }
}
