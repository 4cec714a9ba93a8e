// Stand-in for unnamed.OperationResults (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class OperationResults {
    public static boolean isSuccessful(com.renlano.client.android.services.userprofile.IOperationResult p0) { return false; }
}
