package unnamed;

/**
 * One queued request to place a table in a slot and optionally start joining it.
 */
public final class PendingTableOpen {
    public long tableId;

    /**
     * if -1 then not defined (maybe because we want it to open on any slot)
     */
    int  slotIndex;
    public boolean joinOnOpen;
}
