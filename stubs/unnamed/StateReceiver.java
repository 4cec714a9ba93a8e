// Stand-in for unnamed.StateReceiver (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class StateReceiver extends android.content.BroadcastReceiver {
    public unnamed.StateReceiver.Owner owner;
    public unnamed.StateReceiver.Settings settings;
    public void onReceive(android.content.Context context, android.content.Intent intent) { }
    public static class Settings {
        public boolean enabled;
    }
    public static class Controller {
        public void setMode(int p0, boolean p1) { }
    }
    public static class Owner {
        public unnamed.StateReceiver.Controller controller;
    }
}
