/*
 * Selectable list item for a table; equality uses only tableId, so the id-only constructor builds
 * an item, with table left null, that equals any item for that table.
 */
package unnamed;

public final class TournamentTableItem extends SelectableItem {
    public Table3 table;
    public long tableId;

    public TournamentTableItem(Table3 table) {
        super();
        this.table = table;
        tableId = table.id;
    }

    public TournamentTableItem(long tableId) {
        super();
        this.tableId = tableId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TournamentTableItem) {
            TournamentTableItem other = (TournamentTableItem)o;
            return tableId == other.tableId;
        }
        return false;
    }
}
