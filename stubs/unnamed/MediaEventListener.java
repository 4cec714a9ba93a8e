// Stand-in for unnamed.MediaEventListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MediaEventListener {
    public void onEvent(int p0, unnamed.PeriodId p1, unnamed.MediaLoadData p2) { }
    public void onLoadEvent(int p0, unnamed.LoadInfo p1, unnamed.MediaLoadData p2) { }
}
