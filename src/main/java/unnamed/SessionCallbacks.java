/*
 * Four no-argument callbacks for a session being loaded, refreshed, closed or unloaded.
 */
package unnamed;

public interface SessionCallbacks {
    void onClose();

    void onLoad();

    void onRefresh();

    void onUnload();
}
