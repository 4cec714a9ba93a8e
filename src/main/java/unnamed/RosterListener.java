package unnamed;

/**
 * The roster changes of one contact that a screen follows (the friendship request and profile
 * screens, through ContactsController).
 */
public interface RosterListener extends RosterChangeListener {
}
