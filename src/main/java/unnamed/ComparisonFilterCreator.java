/*
 * Converts ComparisonFilter objects to and from the tagged-field parcel layout written through
 * ConnectionUtils. writeToParcel wraps an int, an operator and a bundle in one object header.
 * createFromParcel reads the tagged fields back in whatever order they appear, matching each by
 * its id, and rebuilds the filter through its constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.Operator;

public final class ComparisonFilterCreator implements Parcelable.Creator
{
    public static void writeToParcel(ComparisonFilter comparisonFilter, Parcel parcel, int parcelableFlags)
    {
        // The returned start position goes back to finishObjectHeader, so every write must sit
        // between these two calls to be counted inside the object.
        int headerStart = ConnectionUtils.beginObjectHeader(parcel, 20293);
        ConnectionUtils.writeInt(parcel, 1000, comparisonFilter.c);
        // Nested parcelables receive the caller's flags unchanged.
        ConnectionUtils.writeParcelable(parcel, 1, comparisonFilter.a, parcelableFlags, false);
        ConnectionUtils.writeParcelable(parcel, 2, comparisonFilter.b_3, parcelableFlags, false);
        ConnectionUtils.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // parcelSize is the end position of this object, and reading stops there.
        int parcelSize = ConnectionUtils.validateObjectHeader(parcel);
        Operator androidParcelableCreatorNullField1 = null;
        int intField1 = 0;
        MetadataBundle androidParcelableCreatorNullField3 = null;
        while (parcel.dataPosition() < parcelSize)
        {
            int parcelStructureHeader = parcel.readInt();
            // Only the low 16 bits of the header pick the field id; the whole header is still
            // passed to each reader.
            switch (0xFFFF&parcelStructureHeader)
            {
                case 1:
                    androidParcelableCreatorNullField1 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, Operator.CREATOR);
                    break;
                case 2:
                    androidParcelableCreatorNullField3 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, MetadataBundle.CREATOR);
                    break;
                case 1000:
                    intField1 = ConnectionUtils.readInt(parcel, parcelStructureHeader);
                    break;
                default:
                    // Ids this creator does not know are skipped, so a parcel carrying extra
                    // fields still decodes.
                    ConnectionUtils.skipUnknownField(parcel, parcelStructureHeader);
                    break;
            }
        }
        // The loop stops once position reaches parcelSize, so this fires only on an overread: with
        // an end of 40, a last field that leaves the position at 44 throws here.
        if (parcel.dataPosition() != parcelSize)
            throw
                    new ParcelException("Overread allowed size end=" + parcelSize, parcel);
        else
        {
            // Absent fields keep their defaults: 0 for the id-1000 int and null for the operator
            // and the bundle.
            return
                    new ComparisonFilter(intField1, androidParcelableCreatorNullField1, androidParcelableCreatorNullField3);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return
                new ComparisonFilter[i];
    }
}
