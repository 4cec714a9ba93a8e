/*
 * Holds one privacy property together with its option adapter, which is built later, and finds the
 * option that matches the property's current value.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

public final class PrivacyPropertyItem {
	IUserPrivacyProperty property;
	ArrayAdapter<PrivacyOption> adapter;

	public PrivacyPropertyItem(IUserPrivacyProperty property) {
		this.property = property;
	}

    /**
     * Returns the index whose option value equals property.value. If none matches it returns 0, or
     * INVALID_POSITION for an empty adapter. The adapter must already be built, as
     * PrivacyPropertySpinnerAdapter.bindView does.
     */
    public final int getSelectedPosition() {
    	if (this.adapter == null)
    		throw new IllegalStateException("Adapter is null, call getAdapter(Context) before");

    	AccessLevel value = this.property.value;
    	int count = this.adapter.getCount();
	    for (int i = 0; i < count; i++)
	    	if (this.adapter.getItem(i).value == value)
	    		return i;

	    return count > 0 ? 0 : AdapterView.INVALID_POSITION;
    }
}
