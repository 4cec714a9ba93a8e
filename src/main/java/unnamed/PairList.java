/*
 * ArrayList of android.util.Pair that can be split into two parallel arrays, one of keys and one
 * of values, whose element types are the classes given to the constructor.
 */
package unnamed;

import android.util.Pair;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class PairList extends ArrayList {
    public final Class keyClass;
    public final Class valueClass;

    public PairList(Class keyClass, Class valueClass) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
    }

    public final PairArrays toArrays() {
        int size = size();
        // Array.newInstance gives the arrays the runtime component types keyClass and valueClass.
        // A first or second of another type throws ArrayStoreException, and an empty list gives
        // two zero-length arrays.
        Object[] k = (Object[]) Array.newInstance(this.keyClass, size);
        Object[] v = (Object[]) Array.newInstance(this.valueClass, size);
        for (int i = 0; i < size; i++) {
            k[i] = ((Pair) get(i)).first;
            v[i] = ((Pair) get(i)).second;
        }
        return new PairArrays(k, v);
    }
}
