// Stand-in for unnamed.NoOpFrameListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class NoOpFrameListener extends unnamed.jo5Placeholder {
    public NoOpFrameListener() { }
}
