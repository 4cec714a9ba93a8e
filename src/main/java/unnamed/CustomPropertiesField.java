/*
 * Field descriptor whose constructors choose a field name and the local paths expected and omitted
 * for it, then hand them to ParcelableField.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class CustomPropertiesField extends ParcelableField implements FieldDescriptor
{
    public CustomPropertiesField(String fieldName, Collection<String> expectedLocalPaths, Collection<String> omittedLocalPaths)
    {
        super(fieldName, expectedLocalPaths, omittedLocalPaths, 4400000);
    }

    public CustomPropertiesField(int minApiVersionRequired)
    {
        super("customProperties", Arrays.asList("customProperties", "sqlId"), Arrays.asList("customPropertiesExtra"), minApiVersionRequired);
    }

    public CustomPropertiesField()
    {
        // Chains through the int constructor, so the name becomes "customProperties" with its two
        // expected paths and one omitted path.
        this(5000000);
    }

    public CustomPropertiesField(String fieldName)
    {
        // Each expected path is the field name, a dot and a suffix: for "f" the first is
        // "f.permissionId". No paths are omitted.
        super(fieldName, Arrays.asList(qualify(fieldName, "permissionId"),
                qualify(fieldName, "displayName"),
                qualify(fieldName, "picture"),
                qualify(fieldName, "isAuthenticatedUser"),
                qualify(fieldName, "emailAddress")), Collections.<String>emptyList(), 6000000);
    }

    private static String
    qualify(String fieldName, String suffix)
    {
        return fieldName + "." + suffix;
    }
}
