// Stand-in for unnamed.ParcelUtils3 (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ParcelUtils3 {
    public static unnamed.ExecutionContext plusContext(unnamed.JobHandle p0, Object p1) { return null; }
    public static <R> R readTypedObject(android.os.Parcel p0, Object p1) { return null; }
    public static Object transform(Object p0, unnamed.EntryMapper p1) { return null; }
    public static void writeTypedObject(android.os.Parcel p0, com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification p1, int p2) { }
}
