// Stand-in for unnamed.ResponseStatus (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ResponseStatus {
    public static unnamed.ResponseStatus Busy;
    public static unnamed.ResponseStatus Idle;
    public static Object OK;
}
