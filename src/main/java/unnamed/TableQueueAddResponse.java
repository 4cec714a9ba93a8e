package unnamed;

/** Game service reply to joining a table's waiting queue. */
public final class TableQueueAddResponse extends ResultResponse {
}
