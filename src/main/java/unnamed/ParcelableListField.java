/*
 * Metadata field whose value is a list of Parcelables stored under the field name. parseValue goes
 * through readParcelableList, so a subclass can change how the list is read by overriding that one
 * method.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Collection;

public class ParcelableListField<T extends Parcelable> extends SizedField<Collection<T>>
{
    public ParcelableListField(String fieldName, Collection<String> expectedLocalPaths, Collection<String> omittedLocalPaths, int minApiVersionRequired)
    {
        super(fieldName, expectedLocalPaths, omittedLocalPaths, minApiVersionRequired);
    }

    protected Collection<T>
    readParcelableList(Bundle bundle)
    {
        // Returns the Bundle's ArrayList as stored, or null when the key is absent.
        return
                bundle.getParcelableArrayList(fieldName);
    }

    @Override
    protected Collection<T>
    parseValue(Bundle bundle)
    {
        return
                readParcelableList(bundle);
    }
}
