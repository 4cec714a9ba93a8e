// Stand-in for an SDK-internal class renamed into unnamed (an SDK task holder).
package unnamed;

public class TaskHolder {
    public Object owner;
}
