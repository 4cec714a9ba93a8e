/*
 * Converts HasFilter objects to and from the tagged-field parcel layout: an int under id 1000 and
 * a MetadataBundle under id 1. createFromParcel matches fields by id and rebuilds the filter from
 * whatever it finds, using defaults for the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.HasFilter;

public final class HasFilterCreator implements Parcelable.Creator
{
    public static void writeToParcel(HasFilter hasFilter, Parcel parcel, int parcelableFlags)
    {
        // The start position must be handed to finishObjectHeader after both writes.
        int headerStart = ConnectionUtils.beginObjectHeader(parcel, 20293);
        ConnectionUtils.writeInt(parcel, 1000, hasFilter.b_3);
        // The bundle is written with the caller's flags.
        ConnectionUtils.writeParcelable(parcel, 1, hasFilter.a, parcelableFlags, false);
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
            // The low 16 bits of the header select the field.
            switch (0xFFFF&parcelStructureHeader)
            {
                case 1:
                    androidParcelableCreatorNullField2 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, MetadataBundle.CREATOR);
                    break;
                case 1000:
                    intField1 = ConnectionUtils.readInt(parcel, parcelStructureHeader);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields are tolerated.
                    ConnectionUtils.skipUnknownField(parcel, parcelStructureHeader);
                    break;
            }
        }
        // Fires only on an overread, such as the position at 36 when the end is 32.
        if (parcel.dataPosition() != parcelSize)
            throw
                    new ParcelException("Overread allowed size end=" + parcelSize, parcel);
        else
        {
            // Without id 1 the bundle is null; without id 1000 the int is 0.
            return
                    new HasFilter(intField1, androidParcelableCreatorNullField2);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return
                new HasFilter[i];
    }
}
