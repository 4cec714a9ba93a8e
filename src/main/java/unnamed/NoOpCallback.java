/*
 * Callback with no members of its own; relies on Callback defaults.
 */
package unnamed;

public final class NoOpCallback implements Callback {}
