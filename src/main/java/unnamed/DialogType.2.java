/*
 * Enum with the single constant QUORUM_READY.
 */
package unnamed;

public enum DialogType
{
    QUORUM_READY
}
