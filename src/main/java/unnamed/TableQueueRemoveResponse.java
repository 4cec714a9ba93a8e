package unnamed;

/** Game service reply to leaving a table's waiting queue. */
public final class TableQueueRemoveResponse extends ResultResponse {
}
