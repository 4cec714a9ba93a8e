// Stand-in for unnamed.PlayerMenuAction (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PlayerMenuAction {
    public PlayerMenuAction() { }
    public PlayerMenuAction(unnamed.PlayerMenu p0, unnamed.PlayerListItem p1, String[] p2, int p3) { }
}
