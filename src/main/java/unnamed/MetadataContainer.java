/*
 * Supplies stored field descriptors and an extras Bundle to BundleHolder through its two getters;
 * loading the class also builds a FieldRegistry once.
 */
package unnamed;

import android.os.Bundle;

public final class MetadataContainer extends BundleHolder
{
    private DataField[] fields;
    private Bundle extras;

    static
    {
        new FieldRegistry();
    }

    @Override
    public final DataFieldInfo[]
    getFields()
    {
        return
                fields;
    }

    @Override
    public final Bundle
    getExtras()
    {
        return extras;
    }
}
