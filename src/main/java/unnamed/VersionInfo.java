/*
 * Mutable holder for a name with major and minor numbers.
 */
package unnamed;

public final class VersionInfo {
    public String name;
    public int major;
    public int minor;
}
