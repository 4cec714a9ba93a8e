/*
 * Abstract base that implements DatabaseHolder and declares no members of its own.
 */
package unnamed;

public abstract class AbstractMetadataSource implements DatabaseHolder {
}
