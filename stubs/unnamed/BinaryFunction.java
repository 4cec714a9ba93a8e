// Stand-in for an SDK-internal class renamed into unnamed (kotlin two-argument suspend function).
package unnamed;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
