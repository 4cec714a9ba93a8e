// Stand-in for an SDK-internal class renamed into unnamed (ConstraintLayout LinearSystem).
package unnamed;

public class LinearSolver {
    public Object createObjectVariable(Object anchor) { return new Object(); }
    public void addEquality(Object variable, int value) {}
}
