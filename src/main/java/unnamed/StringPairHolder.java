/*
 * Holds a mutable name, path and RecordMessage handler in public fields, with no logic.
 */
package unnamed;

public final class StringPairHolder {
    public String name;
    public String path;
    public RecordMessage handler;
}
