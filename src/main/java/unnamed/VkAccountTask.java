package unnamed;

import android.content.Context;

/**
 * Loads the signed-in VK user (VkUserInfo) in the background; null when there is none.
 */
public final class VkAccountTask extends TaskLoader {
    public VkAccountTask(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        return VkScopes.getUserInfo();
    }
}
