// Stand-in for unnamed.ImageHost (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ImageHost {
    public unnamed.ImageHost.ParentView parentView;
    public static class ParentView {
        public android.content.Context getContext() { return null; }
    }
}
