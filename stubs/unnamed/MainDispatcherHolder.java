// Stand-in for an SDK-internal class renamed into unnamed (kotlinx Dispatchers.Main holder).
package unnamed;

public final class MainDispatcherHolder {
    public static final Holder dispatcher = new Holder();

    public static final class Holder {
        public final Object immediate = new Object();
    }
}
