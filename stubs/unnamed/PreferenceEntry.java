// Stand-in for unnamed.PreferenceEntry (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PreferenceEntry {
    public PreferenceEntry(String p0, int p1) { }
}
