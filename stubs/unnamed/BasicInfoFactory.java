// Stand-in for unnamed.BasicInfoFactory (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class BasicInfoFactory extends unnamed.SchemaInfoFactory {
    public static unnamed.SchemaInfoFactory instance;
    public BasicInfoFactory(int p0) { }
}
