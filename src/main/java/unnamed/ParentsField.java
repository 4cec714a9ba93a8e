/*
 * Reads the "parents" entry of a Bundle as a set of DriveIds. No paths are expected and three are
 * omitted.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.drive.DriveId;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public final class ParentsField extends ParcelableListField<DriveId> implements BindingMarker<DriveId>
{
    public ParentsField()
    {
        super("parents", Collections.<String>emptySet(),
                Arrays.asList("parentsExtra", "dbInstanceId", "parentsExtraHolder"), 4100000);
    }

    @Override
    protected final Collection<DriveId> parseValue(Bundle bundle)
    {
        // Dispatches to this class's override below, not straight to the base reader.
        return
                readParcelableList(bundle);
    }

    @Override
    protected final Collection<DriveId>
    readParcelableList(Bundle bundle)
    {
        Collection<DriveId>
                _driveIdCollection = super.readParcelableList(bundle);

        // Copies into a HashSet, so duplicate ids collapse into one and list order is lost; null
        // passes through as null.
        return
                _driveIdCollection == null ?
                        null :
                        new HashSet<DriveId>(_driveIdCollection);
    }
}
