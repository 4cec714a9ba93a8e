// Stand-in for unnamed.ContentInfoImpl (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ContentInfoImpl {
    public android.content.Intent getContentUri() { return null; }
    public android.content.ClipDescription getDescription() { return null; }
    public android.os.Parcelable getInfo() { return null; }
    public Object getLinkUri() { return null; }
    public void requestPermission() { }
}
