package unnamed;

import com.vk.api.sdk.internal.ApiCommand;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One VK API method call (method name and its parameters) as VkScopes hands it to the VK SDK; the
 * SDK answers with the JSON reply.
 */
public final class VkMethodCall extends ApiCommand<Object> {
    public final String method;
    public final Map<String, String> params = new LinkedHashMap<>();

    public VkMethodCall(String method) {
        this.method = method;
    }

    public final VkMethodCall param(String name, Object value) {
        params.put(name, String.valueOf(value));
        return this;
    }
}
