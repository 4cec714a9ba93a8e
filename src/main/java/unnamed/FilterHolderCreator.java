/*
 * Converts FilterHolder objects to and from the tagged-field parcel layout: an int under id 1000
 * and up to nine nested filters under ids 1 to 9, each of a different filter type.
 * createFromParcel matches fields by id, leaves each filter slot null unless its id appears, and
 * passes all ten values to the FilterHolder constructor. LogicalFilterCreator reads a list of
 * FilterHolder, and a holder in turn carries filters, so decoding can recurse through nested
 * filter trees.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.FieldOnlyFilter;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.FullTextSearchFilter;
import com.google.android.gms.drive.query.internal.HasFilter;
import com.google.android.gms.drive.query.internal.InFilter;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.MatchAllFilter;
import com.google.android.gms.drive.query.internal.NotFilter;
import com.google.android.gms.drive.query.internal.OwnedByMeFilter;

public final class FilterHolderCreator implements Parcelable.Creator
{
    public static void writeToParcel(FilterHolder filterHolder, Parcel parcel, int parcelableFlags)
    {
        // The start position must reach finishObjectHeader after all ten writes, or the fields
        // fall outside the object.
        int headerStart = ConnectionUtils.beginObjectHeader(parcel, 20293);
        // Id 1 is written before id 1000; the order is free because the reader dispatches on ids,
        // not on position.
        ConnectionUtils.writeParcelable(parcel, 1, filterHolder.b, parcelableFlags, false);
        ConnectionUtils.writeInt(parcel, 1000, filterHolder.a);
        // Ids 2 to 9 follow the holder's fields c to j in order, each written with the caller's
        // flags.
        ConnectionUtils.writeParcelable(parcel, 2, filterHolder.c, parcelableFlags, false);
        ConnectionUtils.writeParcelable(parcel, 3, filterHolder.d, parcelableFlags, false);
        ConnectionUtils.writeParcelable(parcel, 4, filterHolder.e, parcelableFlags, false);
        ConnectionUtils.writeParcelable(parcel, 5, filterHolder.f, parcelableFlags, false);
        ConnectionUtils.writeParcelable(parcel, 6, filterHolder.g, parcelableFlags, false);
        ConnectionUtils.writeParcelable(parcel, 7, filterHolder.h, parcelableFlags, false);
        ConnectionUtils.writeParcelable(parcel, 8, filterHolder.i, parcelableFlags, false);
        ConnectionUtils.writeParcelable(parcel, 9, filterHolder.j, parcelableFlags, false);
        ConnectionUtils.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // End position of this holder; nested filters read inside the loop have to finish before
        // it.
        int parcelSize = ConnectionUtils.validateObjectHeader(parcel);
        // Slot defaults: 0 for the int and null for each filter until its id is read.
        int intField1 = 0;
        ComparisonFilter androidParcelableCreatorNullField2 = null;
        FieldOnlyFilter androidParcelableCreatorNullField3 = null;
        LogicalFilter androidParcelableCreatorNullField4 = null;
        NotFilter androidParcelableCreatorNullField5 = null;
        InFilter androidParcelableCreatorNullField6 = null;
        MatchAllFilter androidParcelableCreatorNullField7 = null;
        HasFilter androidParcelableCreatorNullField8 = null;
        FullTextSearchFilter androidParcelableCreatorNullField9 = null;
        OwnedByMeFilter androidParcelableCreatorNullField10 = null;
        while (parcel.dataPosition() < parcelSize)
        {
            int parcelStructureHeader = parcel.readInt();
            // The low 16 bits of the header pick the slot, and the full header goes to the reader.
            switch (0xFFFF&parcelStructureHeader)
            {
                case 1:
                    // Each case decodes through the type's own CREATOR, so the nested type decides
                    // how its fields are read.
                    androidParcelableCreatorNullField2 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, ComparisonFilter.CREATOR);
                    break;
                case 2:
                    androidParcelableCreatorNullField3 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, FieldOnlyFilter.CREATOR);
                    break;
                case 3:
                    androidParcelableCreatorNullField4 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, LogicalFilter.CREATOR);
                    break;
                case 4:
                    androidParcelableCreatorNullField5 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, NotFilter.CREATOR);
                    break;
                case 5:
                    androidParcelableCreatorNullField6 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, InFilter.CREATOR);
                    break;
                case 6:
                    androidParcelableCreatorNullField7 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, MatchAllFilter.CREATOR);
                    break;
                case 7:
                    androidParcelableCreatorNullField8 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, HasFilter.CREATOR);
                    break;
                case 8:
                    androidParcelableCreatorNullField9 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, FullTextSearchFilter.CREATOR);
                    break;
                case 9:
                    androidParcelableCreatorNullField10 = ConnectionUtils.createParcelable(parcel, parcelStructureHeader, OwnedByMeFilter.CREATOR);
                    break;
                case 1000:
                    // The int can arrive before or after any filter slot.
                    intField1 = ConnectionUtils.readInt(parcel, parcelStructureHeader);
                    break;
                default:
                    // Unknown ids are skipped, so ids other than 1 to 9 and 1000 do not stop
                    // decoding.
                    ConnectionUtils.skipUnknownField(parcel, parcelStructureHeader);
                    break;
            }
        }
        // Fires only on an overread: with an end of 120, a nested filter that leaves the position
        // at 128 throws here.
        if (parcel.dataPosition() != parcelSize)
            throw
                    new ParcelException("Overread allowed size end=" + parcelSize, parcel);
        else
        {
            // Example: a parcel with only ids 1000 and 3 gives a holder whose LogicalFilter slot
            // is set and whose other eight filter slots are null.
            return
                    new FilterHolder(intField1, androidParcelableCreatorNullField2, androidParcelableCreatorNullField3, androidParcelableCreatorNullField4, androidParcelableCreatorNullField5, androidParcelableCreatorNullField6, androidParcelableCreatorNullField7, androidParcelableCreatorNullField8, androidParcelableCreatorNullField9, androidParcelableCreatorNullField10);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Length i, every element null until filled.
        return
                new FilterHolder[i];
    }
}
