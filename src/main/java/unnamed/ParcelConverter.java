/*
 * Maps values to parcelable form and back, and allocates typed arrays.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelConverter<IT extends Parcelable, T> {

	public IT toParcelable(T value);

	public T fromParcelable(IT value);

	public T[] createArray(int size);

	public IT[] createParcelableArray(int size);
}
