/*
 * Converts FieldOnlyFilter objects to and from the tagged-field parcel layout: an int under id
 * 1000 and a MetadataBundle under id 1. The reader dispatches on field ids, so the order of the
 * two fields does not matter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.FieldOnlyFilter;

public final class FieldOnlyFilterCreator implements Parcelable.Creator
{
    public static void writeToParcel(FieldOnlyFilter fieldOnlyFilter, Parcel parcel, int parcelableFlags)
    {
        // The start position must reach finishObjectHeader after both writes.
        int headerStart = ConnectionUtils.beginObjectHeader(parcel, 20293);
        ConnectionUtils.writeInt(parcel, 1000, fieldOnlyFilter.b_3);
        // The bundle is written with the caller's flags.
        ConnectionUtils.writeParcelable(parcel, 1, fieldOnlyFilter.a, parcelableFlags, false);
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
                    // Unknown ids are skipped, not rejected.
                    ConnectionUtils.skipUnknownField(parcel, parcelStructureHeader);
                    break;
            }
        }
        // Only an overread reaches this branch, since the loop already stops at parcelSize: an end
        // of 32 with the position left at 36 throws.
        if (parcel.dataPosition() != parcelSize)
            throw
                    new ParcelException("Overread allowed size end=" + parcelSize, parcel);
        else
        {
            // A parcel without id 1 yields a null bundle; without id 1000, the int is 0.
            return
                    new FieldOnlyFilter(intField1, androidParcelableCreatorNullField2);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return
                new FieldOnlyFilter[i];
    }
}
