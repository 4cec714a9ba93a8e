/*
 * Metadata field whose value is one Parcelable, read from the Bundle under the field name and cast
 * to T.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collection;

public abstract class ParcelableField<T extends Comparable<T>> extends MetadataField<T>
{
    protected ParcelableField(String fieldName, int minApiVersionRequired)
    {
        super(fieldName);
    }

    public ParcelableField(String fieldName, Collection<String> expectedLocalPaths, Collection<String> omittedLocalPaths, int minApiVersionRequired)
    {
        super(fieldName, expectedLocalPaths, omittedLocalPaths);
    }

    @Override
    protected final T parseValue(Bundle bundle)
    {
        // getValue calls this only once the key holds a non-null value.
        return
                ((T) bundle.getParcelable(fieldName));
    }
}
