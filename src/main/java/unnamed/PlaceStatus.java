package unnamed;

/**
 * Where the player of a place is.
 */
public enum PlaceStatus {
    ON_PLACE
}
