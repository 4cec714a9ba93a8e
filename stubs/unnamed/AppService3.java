// Stand-in for unnamed.AppService3 (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AppService3 {
    public void clearState() { }
    public unnamed.IActionService getActionService() { return null; }
    public unnamed.AppService3.Connection getConnection() { return null; }
    public unnamed.EventsService getEventsService() { return null; }
    public unnamed.ImageService getImageService() { return null; }
    public unnamed.IFriendsService getMessagingService() { return null; }
    public Object getStoreService() { return null; }
    public unnamed.UserProfileService getUserProfileService() { return null; }
    public static class Connection {
        public void disconnect() { }
    }
}
