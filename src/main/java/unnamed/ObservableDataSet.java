/*
 * Abstract DataSetObservable base with no added members, for subclasses to extend.
 */
package unnamed;

import android.database.DataSetObservable;

public abstract class ObservableDataSet extends DataSetObservable {
}
