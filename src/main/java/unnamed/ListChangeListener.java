package unnamed;

/** Told when the server order for a legacy purchase was created. */
public interface ListChangeListener {
}
