/*
 * Converts FieldWithSortOrder objects to and from the tagged-field parcel layout: an int under id
 * 1000, a string under id 1 and a boolean under id 2. Reading matches fields by id, so the write
 * order does not have to match the constructor's argument order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.FieldWithSortOrder;

public final class FieldWithSortOrderCreator implements Parcelable.Creator
{
    public static void writeToParcel(FieldWithSortOrder fieldWithSortOrder, Parcel parcel)
    {
        // Writes must stay between this call and finishObjectHeader to be counted inside the
        // object.
        int headerStart = ConnectionUtils.beginObjectHeader(parcel, 20293);
        ConnectionUtils.writeInt(parcel, 1000, fieldWithSortOrder.c);
        ConnectionUtils.writeString(parcel, 1, fieldWithSortOrder.a, false);
        ConnectionUtils.writeBoolean(parcel, 2, fieldWithSortOrder.b);
        ConnectionUtils.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // End position that bounds the read loop.
        int parcelSize = ConnectionUtils.validateObjectHeader(parcel);
        String androidParcelableCreatorNullField1 = null;
        boolean booleanField2 = false;
        int intField1 = 0;
        while (parcel.dataPosition() < parcelSize)
        {
            int parcelStructureHeader = parcel.readInt();
            // The low 16 bits of the header name the field.
            switch (0xFFFF&parcelStructureHeader)
            {
                case 1:
                    androidParcelableCreatorNullField1 = ConnectionUtils.createString(parcel, parcelStructureHeader);
                    break;
                case 2:
                    booleanField2 = ConnectionUtils.readBoolean(parcel, parcelStructureHeader);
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
        // Fires only when a read ran past the end, for example with an end of 48 and the position
        // left at 52.
        if (parcel.dataPosition() != parcelSize)
            throw
                    new ParcelException("Overread allowed size end=" + parcelSize, parcel);
        else
        {
            // The id-1000 int goes first in the constructor. A parcel holding only id 1 yields 0,
            // that string and false.
            return
                    new FieldWithSortOrder(intField1, androidParcelableCreatorNullField1, booleanField2);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Length i, each element null until the caller fills it.
        return
                new FieldWithSortOrder[i];
    }
}
