/*
 * Converts ParentDriveIdSet objects to and from the tagged-field parcel layout: an int under id 1
 * and a typed list of PartialDriveId under id 2. The reader matches fields by id and rebuilds each
 * list element through PartialDriveId.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.ParentDriveIdSet;
import com.google.android.gms.drive.metadata.internal.PartialDriveId;

import java.util.ArrayList;

public final class ParentDriveIdSetCreator implements Parcelable.Creator
{
    public static void writeToParcel(ParentDriveIdSet parentDriveIdSet, Parcel parcel)
    {
        // Both writes must sit between this call and finishObjectHeader.
        int headerStart = ConnectionUtils.beginObjectHeader(parcel, 20293);
        ConnectionUtils.writeInt(parcel, 1, parentDriveIdSet.a);
        // The list is written as typed PartialDriveId entries.
        ConnectionUtils.writeTypedList(parcel, 2, parentDriveIdSet.b, false);
        ConnectionUtils.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // End position; the list's elements must be read before it.
        int parcelSize = ConnectionUtils.validateObjectHeader(parcel);
        int intField1 = 0;
        ArrayList<PartialDriveId> androidParcelableCreatorNullField2 = null;
        while (parcel.dataPosition() < parcelSize)
        {
            int parcelStructureHeader = parcel.readInt();
            // The low 16 bits of the header select the field.
            switch (0xFFFF&parcelStructureHeader)
            {
                case 1:
                    intField1 = ConnectionUtils.readInt(parcel, parcelStructureHeader);
                    break;
                case 2:
                    androidParcelableCreatorNullField2 = ConnectionUtils.createTypedList(parcel, parcelStructureHeader, PartialDriveId.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped.
                    ConnectionUtils.skipUnknownField(parcel, parcelStructureHeader);
                    break;
            }
        }
        // Fires only on an overread, such as an element that leaves the position at 108 when the
        // end is 100.
        if (parcel.dataPosition() != parcelSize)
            throw
                    new ParcelException("Overread allowed size end=" + parcelSize, parcel);
        else
        {
            // Without id 2 the list is null rather than empty; without id 1 the int is 0.
            return
                    new ParentDriveIdSet(intField1, androidParcelableCreatorNullField2);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return
                new ParentDriveIdSet[i];
    }
}
