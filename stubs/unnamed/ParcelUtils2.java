// Stand-in for an SDK-internal class renamed into unnamed (kotlinx SupervisorJob), and the parcel
// writer RegistrationServiceStub names (1 and the object, or 0 for null, as aidl writes it), and
// the SDK's log call i (a warning with the exception).
package unnamed;

public final class ParcelUtils2 {
    public static JobHandle createSupervisorJob() { return new JobHandle() {}; }

    public static void writeTypedObject(android.os.Parcel out, android.os.Parcelable p) { StringUtils2.writeTypedObject(out, p); }

    public static void i(String tag, String message, Exception e) { android.util.Log.w(tag, message, e); }
}
