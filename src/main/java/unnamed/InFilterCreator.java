/*
 * Converts InFilter objects to and from the tagged-field parcel layout: an int under id 1000 and a
 * MetadataBundle under id 1. Reading dispatches on ids, so field order in the parcel is free.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.InFilter;

public final class InFilterCreator implements Parcelable.Creator
{
    public static void writeToParcel(InFilter inFilter, Parcel parcel, int parcelableFlags)
    {
        // Both writes must fall between this call and finishObjectHeader.
        int headerStart = ConnectionUtils.beginObjectHeader(parcel, 20293);
        ConnectionUtils.writeInt(parcel, 1000, inFilter.b_3);
        // The nested bundle gets the caller's flags.
        ConnectionUtils.writeParcelable(parcel, 1, inFilter.a, parcelableFlags, false);
        ConnectionUtils.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // End position of this filter's fields.
        int parcelSize = ConnectionUtils.validateObjectHeader(parcel);
        int intField1 = 0;
        MetadataBundle androidParcelableCreatorNullField2 = null;
        while (parcel.dataPosition() < parcelSize)
        {
            int parcelStructureHeader = parcel.readInt();
            // The low 16 bits of the header are the field id.
            switch (0xFFFF&parcelStructureHeader)
            {
                case 1:
                    androidParcelableCreatorNullField2 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, MetadataBundle.CREATOR);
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
        // Only an overread reaches this branch, for example with an end of 32 and the position
        // left at 40.
        if (parcel.dataPosition() != parcelSize)
            throw
                    new ParcelException("Overread allowed size end=" + parcelSize, parcel);
        else
        {
            // Missing fields leave 0 for the int and null for the bundle.
            return
                    new InFilter(intField1, androidParcelableCreatorNullField2);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return
                new InFilter[i];
    }
}
