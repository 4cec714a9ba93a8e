/*
 * Called when a table join attempt ends, whatever its result.
 */
package unnamed;

public interface TableJoinListener {
    public void onTableJoinFinished();
}
