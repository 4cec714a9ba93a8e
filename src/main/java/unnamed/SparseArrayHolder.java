/*
 * Final class with only a public no-argument constructor.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayHolder {

	public SparseArrayHolder() {
		new SparseArray<Object>();
	}

}
