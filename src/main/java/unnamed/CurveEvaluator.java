/*
 * Evaluates lower and upper values by delegating both to the curve field, which must be assigned
 * before either method runs.
 */
package unnamed;

public final class CurveEvaluator extends PolynomialBase {
    public Polynomial curve;

    public CurveEvaluator(int degrees) {
        super(degrees);
    }
    
    @Override
    public final double evaluateLower(double ratio) {
        return curve.lower(ratio);
    }

    @Override
    public final double evaluateUpper(double ratio) {
        return curve.upper(ratio);
    }
}
