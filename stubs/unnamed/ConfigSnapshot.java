// Stand-in for unnamed.ConfigSnapshot (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ConfigSnapshot {
    public unnamed.ConfigSnapshot.Section section;
    public void check() { }
    public static class Section {
        public Object items;
    }
}
