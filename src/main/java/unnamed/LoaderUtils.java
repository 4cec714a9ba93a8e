package unnamed;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;

/** The single (id 0) loader of a screen: started once, dropped when its result arrived. */
public final class LoaderUtils {
    public static void initLoader(Activity activity, LoaderManager.LoaderCallbacks callbacks) {
        activity.getLoaderManager().initLoader(0, null, callbacks);
    }

    public static void destroyLoader(Activity activity, Loader loader, Object data) {
        activity.getLoaderManager().destroyLoader(loader.getId());
    }

    public static void finishLoader(Activity activity, Loader loader, Object data) {
        destroyLoader(activity, loader, data);
    }
}
