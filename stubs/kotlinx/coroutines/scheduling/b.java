// Stand-in for kotlinx.coroutines.scheduling.b (kotlinx.coroutines): only the members the app code names; does nothing.
package kotlinx.coroutines.scheduling;

public class b {
    public static kotlinx.coroutines.scheduling.b d;
}
