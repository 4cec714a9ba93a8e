// Stand-in for unnamed.InsetsSnapshot (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class InsetsSnapshot {
    public unnamed.WindowInsetsCompat impl;
    public int getSystemWindowInsetTop() { return 0; }
}
