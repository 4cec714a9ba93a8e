// Stand-in for unnamed.ChatController (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ChatController {
    public String chatId;
    public String chatName;
    public unnamed.IFriendsService friendsService;
    public boolean playersVisible;
    public ChatController() { }
    public ChatController(android.app.Activity p0, Object p1, unnamed.TypedDelegate p2, unnamed.ChatAdapter p3) { }
    public void setCallback(Object p0) { }
    public void setChatList(android.widget.ListView p0) { }
    public void setFriendsService(Object p0) { }
}
