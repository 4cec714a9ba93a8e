package unnamed;

import java.util.HashSet;

/**
 * Names to leave out of a selection list.
 */
public final class ItemsFilter extends HashSet<String> {
}
