/*
 * Converts MatchAllFilter objects to and from the tagged-field parcel layout, whose only field is
 * an int under id 1000.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.MatchAllFilter;

public final class MatchAllFilterCreator implements Parcelable.Creator
{
    public static void writeToParcel(MatchAllFilter matchAllFilter, Parcel parcel)
    {
        // The single write must sit between this call and finishObjectHeader.
        int headerStart = ConnectionUtils.beginObjectHeader(parcel, 20293);
        ConnectionUtils.writeInt(parcel, 1000, matchAllFilter.a);
        ConnectionUtils.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // End position; any fields besides id 1000 up to it are skipped.
        int parcelSize = ConnectionUtils.validateObjectHeader(parcel);
        int intField1 = 0;
        while (parcel.dataPosition() < parcelSize)
        {
            int parcelStructureHeader = parcel.readInt();
            // The low 16 bits of the header are the field id.
            switch (0xFFFF&parcelStructureHeader)
            {
                case 1000:
                    intField1 = ConnectionUtils.readInt(parcel, parcelStructureHeader);
                    break;
                default:
                    ConnectionUtils.skipUnknownField(parcel, parcelStructureHeader);
                    break;
            }
        }
        // Fires only when a read passes the end, for example the position at 24 when the end is
        // 20.
        if (parcel.dataPosition() != parcelSize)
            throw
                    new ParcelException("Overread allowed size end=" + parcelSize, parcel);
        else
        {
            // An empty object body yields a filter built with 0.
            return
                    new MatchAllFilter(intField1);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return
                new MatchAllFilter[i];
    }
}
