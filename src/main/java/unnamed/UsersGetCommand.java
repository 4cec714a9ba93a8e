/*
 * Runs a VK API users.get call for a fixed list of profile fields, using the API version from the
 * manager's config. It parses the reply with ResponseParser2(15) and returns the result cast to a
 * list. No user ids are passed in the call.
 */
package unnamed;

import com.vk.api.sdk.VKApiManager;
import com.vk.api.sdk.VKMethodCall;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.api.sdk.internal.ApiCommand;

import java.io.IOException;
import java.util.List;

public final class UsersGetCommand extends ApiCommand<List<?>> {
    @Override
    public List<?> onExecute(VKApiManager manager)
        throws VKApiException, IOException, InterruptedException {
        return (List<?>) manager.execute(
            new VKMethodCall.Builder()
                .method("users.get")
                .args("fields", "id,first_name,last_name,sex,bdate,photo_200")
                .version(manager.getConfig().getVersion())
                .build(),
            new ResponseParser2(15));
    }
}
