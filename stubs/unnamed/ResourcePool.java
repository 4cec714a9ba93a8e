// Stand-in for an SDK-internal class renamed into unnamed (AndroidX Pools.SimplePool).
package unnamed;

public class ResourcePool {
    public ResourcePool(int size) {}
}
