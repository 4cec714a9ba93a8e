/*
 * Orders TournamentTableItem objects by table name, numerically when both names parse as ints.
 */
package unnamed;

import java.util.Comparator;

public final class TableNameComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        return compareTableNames((TournamentTableItem)lhs, (TournamentTableItem)rhs);
    }

    private static int compareTableNames(TournamentTableItem lhs, TournamentTableItem rhs) {
        Table3 lhsTable = lhs.table;
        Table3 rhsTable = rhs.table;

        int result;
        try {
            int lhsNumber = Integer.parseInt(lhsTable.name);
            int rhsNumber = Integer.parseInt(rhsTable.name);
            // Both must parse: "9" sorts before "10" here, whereas one non-numeric name sends the
            // pair to the text comparison below.
            result = AppUtils.compareInts(lhsNumber, rhsNumber);
        } catch (NumberFormatException e) {
            // in the case of non-numeric table names, compare lexicographically
            result = lhsTable.name.compareToIgnoreCase(rhsTable.name);
        }
        return result;
    }
}
