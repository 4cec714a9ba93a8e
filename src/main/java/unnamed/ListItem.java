package unnamed;

/** A row of a players/contacts list as the row click listeners get it (ItemViewClickListener, ContextMenuClickListener). */
public interface ListItem {
}
