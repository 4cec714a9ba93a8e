/*
 * Base for named metadata fields read from a Bundle. getValue checks the bundle, returns null when
 * the field's key is missing or maps to null, and otherwise lets the subclass's parseValue decode
 * the entry.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public abstract class MetadataField<T> implements FieldDescriptor<T>
{
    public final String fieldName;

    public MetadataField(String fieldName, Collection<String> expectedLocalPaths, Collection<String> omittedLocalPaths)
    {
        // fieldName must not be null; it is the Bundle key that getValue looks up.
        this.fieldName =
                (String) Checks.checkNotNull(fieldName, "fieldName");
        // the path sets are copied but not kept
        Collections.unmodifiableSet(new HashSet<String>(expectedLocalPaths));
        Collections.unmodifiableSet(new HashSet<String>(omittedLocalPaths));
    }

    public MetadataField(String fieldName)
    {
        // The single-name form expects only the field's own name as a path and omits none.
        this
                (
                        fieldName,
                        Collections.singleton(fieldName),
                        Collections.<String>emptySet()
                );
    }

    @Override
    public final String
    getFieldName()
    {
        return fieldName;
    }

    @Override
    public String
    toString()
    {
        return
                fieldName;
    }

    @Override
    public final T
    getValue(Bundle bundle)
    {
        Checks.checkNotNull(bundle, "bundle");

        // parseValue runs only when the key holds a non-null value; a bundle lacking key "k"
        // yields null for a field named "k" without calling it.
        return
                bundle.get(fieldName) != null ?
                        parseValue(bundle) :
                        null;
    }

    protected abstract T
    parseValue(Bundle bundle);
}
