package unnamed;

/** Told whether the observed user is now at a table (true) or back in the lobby (false). */
public interface ProfileObserverListener {
    void onProfileChanged(boolean onTable);
}
