package unnamed;

/**
 * A callback made for several owners; kind says what it does. Kind 8 listens to a user's context
 * menu (DelayedCallRunnable kind 14): the picked item's action runs on the PrefsWriter for that
 * user.
 */
public final class SubscribeCallback implements ListDialogListener {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public SubscribeCallback(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onSelected(String key) {
        ((PrefsWriter) owner).runAction((ContactItem) arg, key);
    }
}
