// Stand-in for an SDK-internal class renamed into unnamed (AndroidX SparseArrayCompat).
package unnamed;

public class IntKeyedArray {
    public int size;
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public boolean garbage;
}
