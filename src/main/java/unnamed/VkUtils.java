/*
 * Helpers for the VK SDK: the scope names to request, setup with the app id read from resources,
 * and a synchronous request that blocks until its result holder is notified.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.app.R;
import com.vk.sdk.api.model.VKApiModel;

public final class VkUtils {
    /**
     * Scope names requested from VK.
     */
    public static final String[] VK_SCOPES = new String[] {
        "offline",
        "friends",
        "wall",
        "photos"
    };

    public static void initVkSdk(Context context, VkApiCallback listener) {
        ActivityResultHandler.init(listener, context.getString(R.string.vk_app_id));
    }

    public static String getVkAppId(Context context) {
        return context.getString(R.string.vk_app_id);
    }

    public static <T extends VKApiModel> VkResult<T> requestSync(ApiRequest request, Class<T> modelClass) {
        VkResult<T> holder = new VkResult<T>();
        request.modelClass = modelClass;
        // A null modelClass leaves parseModel as it was.
        if (request.modelClass != null) {
            request.parseModel = true;
        }
        // The listener is attached and the request started while holding the holder's lock, so a
        // completion that notifies under that lock cannot arrive before wait() begins. An
        // interrupt ends the wait quietly, and the holder is returned as it is.
        synchronized (holder) {
            request.requestListener = new VkRequestListener<T>(holder);
            request.start();
            try {
                holder.wait();
            } catch (InterruptedException e) {
            }
        }
        return holder;
    }
}
