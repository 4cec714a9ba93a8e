/*
 * Key set of the single column version, served from one shared static array.
 */
package unnamed;

public final class VersionKeys extends BaseColumns {

    public static final String[] VERSION_COLUMNS = new String[] {"version"};

    @Override
    public final String[] getKeys() {
        return VERSION_COLUMNS;
    }
}
