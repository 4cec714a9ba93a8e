// Stand-in for unnamed.PrefsWriter (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PrefsWriter {
    public com.renlano.client.android.app.activities.BaseAppServiceActivity activity;
    public unnamed.ComplaintService complaintService;
    public unnamed.IFriendsService friendsService;
    public String key;
    public android.content.SharedPreferences prefs;
    public java.util.ArrayDeque queue = new java.util.ArrayDeque();
    public String separator;
    public unnamed.TableServiceClient serviceClient;
    public unnamed.AppState state;
    public PrefsWriter() { }
    public PrefsWriter(Object p0) { }
    public static boolean canHandle(unnamed.ActionMessage p0, String p1) { return false; }
    public void handle(unnamed.ActionMessage p0, String p1) { }
    public static boolean isEnabled(unnamed.BuddyItem p0, String p1) { return false; }
    public void openChat(long p0, String p1) { }
    public void openTables(int p0, boolean p1, Object p2) { }
    public void runFor(unnamed.BuddyItem p0, Object p1) { }
    public void showMenu(unnamed.PlayerItem p0, unnamed.MenuActionCallback p1) { }
    public void showTables(long p0, boolean p1, String p2) { }
}
