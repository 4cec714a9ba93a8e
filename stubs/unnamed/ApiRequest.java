// Stand-in for the old VK SDK's API request (VKRequest, renamed into unnamed): there is no VK
// session here, so start() reports an error to the listener.
package unnamed;

public class ApiRequest {
    public Class<?> modelClass;
    public boolean parseModel;
    public VkRequestListener<?> requestListener;

    public void start() {
        if (requestListener != null) {
            requestListener.onError(new VkApiError("not signed in to VK"));
        }
    }
}
