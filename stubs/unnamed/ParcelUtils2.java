// Stand-in for an SDK-internal class renamed into unnamed (kotlinx SupervisorJob).
package unnamed;

public final class ParcelUtils2 {
    public static JobHandle createSupervisorJob() { return new JobHandle() {}; }
}
