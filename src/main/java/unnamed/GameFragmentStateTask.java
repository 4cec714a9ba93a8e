/*
 * Carries a foreground flag captured when the event arrived and applies it to the game fragment's
 * dependent views in onReady.
 */
package unnamed;

final class GameFragmentStateTask extends ServiceReadyTask
{
    private GameFragmentCallback parent;
    private boolean value;

    GameFragmentStateTask(GameFragmentCallback gameFragmentCallback, boolean enabled)
    {
        super(gameFragmentCallback.fragment);
        this.parent = gameFragmentCallback;
        this.value = enabled;
    }

    @Override
    protected final void onReady() {
        this.parent.fragment.setDependentViewsEnabled(this.value);
    }
}
