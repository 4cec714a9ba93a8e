package unnamed;

import android.util.Log;

import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiCallback;
import com.vk.api.sdk.auth.VKScope;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app's VK calls: the permissions asked at VK login, the signed-in user's profile, VK friends
 * for auto-friending and joining the game's VK group. Each call blocks until the SDK answers, so
 * it is made off the UI thread; without a VK login it answers null / empty / false at once.
 */
public final class VkScopes {
    private static final String TAG = "VkScopes";
    /** How long a call waits for the SDK's answer. */
    private static final long CALL_TIMEOUT_SEC = 30;

    /** Permissions asked at VK login: friends (auto-friending), groups (joining), offline (a lasting token). */
    public static final VKScope[] SCOPES = { VKScope.FRIENDS, VKScope.GROUPS, VKScope.OFFLINE };

    /**
     * Where the VK SDK keeps its access token (its key-value storage); VKAccessToken.restore reads the
     * token from it. Null until the SDK's storage is handed in.
     */
    public static Object storage;

    private VkScopes() {
    }

    /** The signed-in VK user, or null (no VK login, or the call failed). */
    public static VkUserInfo getUserInfo() {
        if (!VK.isLoggedIn()) {
            return null;
        }
        Object reply = call(new VkMethodCall("users.get").param("fields", "photo_200,sex,bdate"));
        try {
            JSONArray users = response(reply) instanceof JSONArray ? (JSONArray) response(reply) : null;
            if (users == null || users.length() == 0) {
                return null;
            }
            JSONObject user = users.getJSONObject(0);
            VkUserInfo info = new VkUserInfo();
            info.id = user.getLong("id");
            info.firstName = user.optString("first_name");
            info.lastName = user.optString("last_name");
            info.photo = user.optString("photo_200", null);
            info.sex = user.optInt("sex");
            info.birthDate = user.optString("bdate", null);
            return info;
        } catch (Exception e) {
            Log.w(TAG, "Can't read VK user", e);
            return null;
        }
    }

    /** Up to limit VK friends of the signed-in user (onlineOnly: only those online now); empty without a VK login. */
    public static ArrayList<VkScope> getScopes(int limit, boolean onlineOnly) {
        ArrayList<VkScope> friends = new ArrayList<>();
        if (!VK.isLoggedIn()) {
            return friends;
        }
        Object reply = call(new VkMethodCall(onlineOnly ? "friends.getOnline" : "friends.get").param("count", limit));
        try {
            Object response = response(reply);
            JSONArray ids = response instanceof JSONObject ? ((JSONObject) response).optJSONArray("items")
                    : response instanceof JSONArray ? (JSONArray) response : null;
            for (int i = 0; ids != null && i < ids.length() && friends.size() < limit; i++) {
                friends.add(new VkScope(ids.getLong(i)));
            }
        } catch (Exception e) {
            Log.w(TAG, "Can't read VK friends", e);
        }
        return friends;
    }

    /** Joins the VK group; true when VK confirms it (VK answers 1). */
    public static Boolean joinGroup(int groupId) {
        if (!VK.isLoggedIn()) {
            return Boolean.FALSE;
        }
        Object response = response(call(new VkMethodCall("groups.join").param("group_id", groupId)));
        return Boolean.valueOf(response instanceof Number && ((Number) response).intValue() == 1);
    }

    /** The "response" member of a VK reply (a JSON object, or the reply itself otherwise). */
    private static Object response(Object reply) {
        return reply instanceof JSONObject ? ((JSONObject) reply).opt("response") : reply;
    }

    /** Runs the call through the VK SDK and waits for its reply; null on failure or timeout. */
    private static Object call(VkMethodCall command) {
        final Object[] result = new Object[1];
        final CountDownLatch done = new CountDownLatch(1);
        VK.c(command, new VKApiCallback<Object>() {
            @Override
            public void success(Object reply) {
                result[0] = reply;
                done.countDown();
            }

            @Override
            public void fail(Exception error) {
                Log.w(TAG, "VK call " + command.method + " failed", error);
                done.countDown();
            }
        });
        try {
            done.await(CALL_TIMEOUT_SEC, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result[0];
    }
}
