// Stand-in for unnamed.ToastFactory (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ToastFactory {
    public static unnamed.ToastFactory.MakeText makeText(com.renlano.client.android.app.activities.MakeAvatarActivity p0, String p1, int p2) { return null; }
    public static class MakeText {
        public void show() { }
    }
}
