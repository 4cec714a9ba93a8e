// Stand-in for an SDK-internal class renamed into unnamed (ConstraintLayout ConstraintAnchor).
package unnamed;

public class LayoutAnchor {
    public int margin;
    public Object solverVariable;
}
