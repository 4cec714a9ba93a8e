/*
 * Marker binder interface for the cases service; it declares no methods.
 */
package unnamed;

import android.os.IInterface;

public interface ICasesService extends IInterface {

}
