// Stand-in for kotlinx.coroutines.scheduling.b (kotlinx.coroutines): only the members the app code names; ads never load (no fill), calls do nothing.
package kotlinx.coroutines.scheduling;

public class b {
    public static kotlinx.coroutines.scheduling.b d;
}
