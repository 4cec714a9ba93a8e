/*
 * Converts LogicalFilter objects to and from the tagged-field parcel layout: an int under id 1000,
 * an operator under id 1 and a typed list of FilterHolder under id 2. Because the list elements
 * are FilterHolders, which can carry further filters, reading a LogicalFilter can recurse through
 * nested filter trees. Fields are matched by id, not by position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.Operator;

import java.util.ArrayList;

public final class LogicalFilterCreator implements Parcelable.Creator
{
    public static void writeToParcel(LogicalFilter logicalFilter, Parcel parcel, int parcelableFlags)
    {
        // All three writes must sit between this call and finishObjectHeader.
        int headerStart = ConnectionUtils.beginObjectHeader(parcel, 20293);
        ConnectionUtils.writeInt(parcel, 1000, logicalFilter.c);
        ConnectionUtils.writeParcelable(parcel, 1, logicalFilter.a, parcelableFlags, false);
        // The list is written as a typed list of FilterHolder entries.
        ConnectionUtils.writeTypedList(parcel, 2, logicalFilter.b, false);
        ConnectionUtils.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // End position; nested holders read from the list must finish before it.
        int parcelSize = ConnectionUtils.validateObjectHeader(parcel);
        Operator androidParcelableCreatorNullField1 = null;
        int intField1 = 0;
        ArrayList<FilterHolder> androidParcelableCreatorNullField3 = null;
        while (parcel.dataPosition() < parcelSize)
        {
            int parcelStructureHeader = parcel.readInt();
            // The low 16 bits of the header select the field.
            switch (0xFFFF&parcelStructureHeader)
            {
                case 1:
                    androidParcelableCreatorNullField1 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, Operator.CREATOR);
                    break;
                case 2:
                    // Each element is rebuilt through FilterHolder.CREATOR.
                    androidParcelableCreatorNullField3 = ConnectionUtils.createTypedList(parcel, parcelStructureHeader, FilterHolder.CREATOR);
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
        // Fires only on an overread: a list whose last holder leaves the position at 210 when the
        // end is 200 throws here.
        if (parcel.dataPosition() != parcelSize)
            throw
                    new ParcelException("Overread allowed size end=" + parcelSize, parcel);
        else
        {
            // Without id 2 the list is null, not empty; without id 1 the operator is null; without
            // id 1000 the int is 0.
            return
                    new LogicalFilter(intField1, androidParcelableCreatorNullField1, androidParcelableCreatorNullField3);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return
                new LogicalFilter[i];
    }
}
