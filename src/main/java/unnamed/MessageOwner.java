package unnamed;

/** Who a chat message comes from; IMessage parcels it by ordinal. */
public enum MessageOwner {
    MINE,
    OTHER,
    SYSTEM
}
