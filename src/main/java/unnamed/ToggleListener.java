package unnamed;

/**
 * Told when an on/off option changes (the game chat's "show players' messages").
 */
public interface ToggleListener {
    void onToggle(boolean enabled);
}
