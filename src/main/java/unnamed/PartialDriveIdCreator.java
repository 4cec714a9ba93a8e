/*
 * Converts PartialDriveId objects to and from the tagged-field parcel layout: an int, a string, a
 * long and an int under ids 1 to 4. Fields are matched by id, and each absent field keeps its own
 * default, which for id 4 is -1 rather than 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.internal.PartialDriveId;

public final class PartialDriveIdCreator implements Parcelable.Creator
{
    public static void writeToParcel(PartialDriveId partialDriveId, Parcel parcel)
    {
        // All four writes must sit between this call and finishObjectHeader.
        int headerStart = ConnectionUtils.beginObjectHeader(parcel, 20293);
        ConnectionUtils.writeInt(parcel, 1, partialDriveId.a);
        ConnectionUtils.writeString(parcel, 2, partialDriveId.b, false);
        // Id 3 is the only long field in this layout.
        ConnectionUtils.writeLong(parcel, 3, partialDriveId.c);
        ConnectionUtils.writeInt(parcel, 4, partialDriveId.d);
        ConnectionUtils.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // End position that bounds the read loop.
        int parcelSize = ConnectionUtils.validateObjectHeader(parcel);
        int intField1 = 0;
        String androidParcelableCreatorNullField2 = null;
        long longField3 = 0L;
        // Unlike the other fields, id 4 defaults to -1, so a parcel without it decodes with -1
        // there.
        int intField4 = -1;
        while (parcel.dataPosition() < parcelSize)
        {
            int parcelStructureHeader = parcel.readInt();
            // The low 16 bits of the header are the field id.
            switch (0xFFFF&parcelStructureHeader)
            {
                case 1:
                    intField1 = ConnectionUtils.readInt(parcel, parcelStructureHeader);
                    break;
                case 2:
                    androidParcelableCreatorNullField2 = ConnectionUtils.createString(parcel, parcelStructureHeader);
                    break;
                case 3:
                    longField3 = ConnectionUtils.readLong(parcel, parcelStructureHeader);
                    break;
                case 4:
                    intField4 = ConnectionUtils.readInt(parcel, parcelStructureHeader);
                    break;
                default:
                    // Unknown ids are skipped.
                    ConnectionUtils.skipUnknownField(parcel, parcelStructureHeader);
                    break;
            }
        }
        // Fires only on an overread: with an end of 56, a long read that leaves the position at 60
        // throws.
        if (parcel.dataPosition() != parcelSize)
            throw
                    new ParcelException("Overread allowed size end=" + parcelSize, parcel);
        else
        {
            // Arguments follow ids 1 to 4; a parcel with only id 2 yields 0, that string, 0L and
            // -1.
            return
                    new PartialDriveId(intField1, androidParcelableCreatorNullField2, longField3, intField4);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return
                new PartialDriveId[i];
    }
}
