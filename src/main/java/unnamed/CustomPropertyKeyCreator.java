/*
 * Converts CustomPropertyKey objects to and from the tagged-field parcel layout, with an int, a
 * string and an int under ids 1 to 3. The reader matches each field by its id rather than by its
 * position, so field order in the parcel does not matter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.CustomPropertyKey;

public final class CustomPropertyKeyCreator implements Parcelable.Creator
{
    public static void writeToParcel(CustomPropertyKey customPropertyKey, Parcel parcel)
    {
        // All three writes must fall between this call and finishObjectHeader to be counted inside
        // the object.
        int headerStart = ConnectionUtils.beginObjectHeader(parcel, 20293);
        ConnectionUtils.writeInt(parcel, 1, customPropertyKey.a);
        ConnectionUtils.writeString(parcel, 2, customPropertyKey.b, false);
        ConnectionUtils.writeInt(parcel, 3, customPropertyKey.c);
        ConnectionUtils.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // End position of this object; the loop reads fields until it is reached.
        int parcelSize = ConnectionUtils.validateObjectHeader(parcel);
        int intField1 = 0;
        String androidParcelableCreatorNullField2 = null;
        int intField3 = 0;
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
                    intField3 = ConnectionUtils.readInt(parcel, parcelStructureHeader);
                    break;
                default:
                    // Unknown ids are skipped so that extra fields do not break decoding.
                    ConnectionUtils.skipUnknownField(parcel, parcelStructureHeader);
                    break;
            }
        }
        // Fires only on an overread: with an end of 60, a string read that leaves the position at
        // 64 throws.
        if (parcel.dataPosition() != parcelSize)
            throw
                    new ParcelException("Overread allowed size end=" + parcelSize, parcel);
        else
        {
            // Missing ids leave 0, null and 0, passed in the order of ids 1, 2 and 3.
            return
                    new CustomPropertyKey(intField1, androidParcelableCreatorNullField2, intField3);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return
                new CustomPropertyKey[i];
    }
}
