/*
 * Reports the start and finish of a support action mode and can supply one for a callback.
 */
package unnamed;

public interface ActionModeListener {
    void onSupportActionModeFinished(SupportActionMode mode);

    void onSupportActionModeStarted(SupportActionMode mode);

    SupportActionMode onWindowStartingSupportActionMode(SupportActionModeCallback callback);
}
