// Stand-in for unnamed.ServiceChannel (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ServiceChannel {
    public unnamed.ServiceChannel.Connection connection;
    public android.content.Context context;
    public unnamed.UserPropertyTracker getUserProfile() { return null; }
    public <R> R request(Object p0, Object p1) throws com.renlano.client.android.services.JagServiceBase.ChannelBusyException { return null; }
    public void trackEvent(String p0, String p1, long p2, String p3, long p4, String p5, String p6) { }
    public static class Client {
        public void disconnect() { }
    }
    public static class Connection {
        public unnamed.ServiceChannel.Client client;
    }
    public static class PutBoolean {
        public void commit() { }
    }
    public static class Edit {
        public unnamed.ServiceChannel.PutBoolean putBoolean(String p0, boolean p1) { return null; }
    }
    public static class Preferences {
        public unnamed.ServiceChannel.Edit edit() { return null; }
    }
    public static class AppSettings {
        public unnamed.ServiceChannel.Preferences preferences;
    }
}
