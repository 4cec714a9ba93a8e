// Stand-in for unnamed.BuddyItem (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class BuddyItem {
    public CharSequence getDisplayName() { return null; }
}
