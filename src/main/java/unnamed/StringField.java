/*
 * Metadata field whose value is the String stored in the Bundle under the field name.
 */
package unnamed;

import android.os.Bundle;

public class StringField extends MetadataField<String>
{
    @Override
    protected final String parseValue(Bundle bundle)
    {
        return
                bundle.getString(fieldName);
    }

    public StringField(String fieldName, int minApiVersion)
    {
        super(fieldName);
    }
}
