package unnamed;

import java.util.ArrayList;

/**
 * The views a table animator has flying over the table at the moment.
 */
public final class ChatAdapterHolder {
    public ArrayList items;
}
