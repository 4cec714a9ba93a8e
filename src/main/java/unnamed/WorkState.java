/*
 * Two-valued work state that is either Idle or Busy.
 */
package unnamed;

public enum WorkState {
    Idle,
    Busy
}
