// Stand-in for unnamed.PlayerMenu (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PlayerMenu {
    public void show(unnamed.PlayerListItem p0, unnamed.PlayerMenuAction p1) { }
}
