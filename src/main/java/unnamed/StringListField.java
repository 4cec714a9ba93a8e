/*
 * Metadata field whose value is the string list stored in the Bundle under the field name.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class StringListField extends SizedField<List<String>>
{
    @Override
    protected final List<String> parseValue(Bundle bundle)
    {
        return
                bundle.getStringArrayList(fieldName);
    }

    public StringListField(String fieldName)
    {
        // Expects only its own name as a path and omits none.
        super(fieldName, Collections.singleton(fieldName), Collections.<String>emptySet(), 4300000);
    }
}
