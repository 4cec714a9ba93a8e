/*
 * Converts FullTextSearchFilter objects to and from the tagged-field parcel layout: an int under
 * id 1000 and a string under id 1. The reader matches by id, so the two fields may appear in
 * either order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.FullTextSearchFilter;

public final class FullTextSearchFilterCreator implements Parcelable.Creator
{
    public static void writeToParcel(FullTextSearchFilter fullTextSearchFilter, Parcel parcel)
    {
        // Both writes must sit between this call and finishObjectHeader.
        int headerStart = ConnectionUtils.beginObjectHeader(parcel, 20293);
        ConnectionUtils.writeInt(parcel, 1000, fullTextSearchFilter.b);
        ConnectionUtils.writeString(parcel, 1, fullTextSearchFilter.a, false);
        ConnectionUtils.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // End position that bounds the read loop.
        int parcelSize = ConnectionUtils.validateObjectHeader(parcel);
        int intField1 = 0;
        String androidParcelableCreatorNullField2 = null;
        while (parcel.dataPosition() < parcelSize)
        {
            int parcelStructureHeader = parcel.readInt();
            // The low 16 bits of the header are the field id.
            switch (0xFFFF&parcelStructureHeader)
            {
                case 1:
                    androidParcelableCreatorNullField2 = ConnectionUtils.createString(parcel, parcelStructureHeader);
                    break;
                case 1000:
                    intField1 = ConnectionUtils.readInt(parcel, parcelStructureHeader);
                    break;
                default:
                    // Unknown ids are skipped.
                    ConnectionUtils.skipUnknownField(parcel, parcelStructureHeader);
                    break;
            }
        }
        // Reached only when a read passes the end, for example a string read ending at 44 when the
        // end is 40.
        if (parcel.dataPosition() != parcelSize)
            throw
                    new ParcelException("Overread allowed size end=" + parcelSize, parcel);
        else
        {
            // A missing string arrives as null and a missing int as 0.
            return
                    new FullTextSearchFilter(intField1, androidParcelableCreatorNullField2);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return
                new FullTextSearchFilter[i];
    }
}
