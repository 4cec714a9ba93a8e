/*
 * Maps an input progress t to an eased output along a cubic Bezier curve whose ends are fixed at
 * (0,0) and (1,1) and whose two control points come from a text spec. getInterpolation inverts the
 * curve's x by bisection on the curve parameter and reads y there. getDerivative runs the same
 * search more finely and returns the local slope.
 */
package unnamed;

public final class CubicBezierEasing extends PolynomialBase {
    public final double x1;
    public final double y1;

    public final double x2;
    public final double y2;

    /**
     * Reads four numbers found between the first '(', the next three commas and the closing ')',
     * so "ease(0.25, 0.1, 0.25, 1)" gives x1=0.25, y1=0.1, x2=0.25, y2=1; a missing separator
     * makes substring throw, and a non-number makes parseDouble throw.
     */
    public CubicBezierEasing(String spec) {
        super(0);
        this.source = spec;
        int start = spec.indexOf('(');
        int end = spec.indexOf(',', start);
        x1 = Double.parseDouble(spec.substring(start + 1, end).trim());
        start = end + 1;
        end = spec.indexOf(',', start);
        y1 = Double.parseDouble(spec.substring(start, end).trim());
        start = end + 1;
        end = spec.indexOf(',', start);
        x2 = Double.parseDouble(spec.substring(start, end).trim());
        start = end + 1;
        end = spec.indexOf(')', start);
        y2 = Double.parseDouble(spec.substring(start, end).trim());
    }

    /**
     * Cubic Bezier coordinate 3(1-t)²t·x1 + 3(1-t)t²·x2 + t³, with start point 0 and end point 1.
     */
    public final double bezierX(double t) {
        return x2 * (3 * (1 - t) * t * t) + x1 * ((1 - t) * (3 * (1 - t)) * t) + t * t * t;
    }

    public final double bezierY(double t) {
        return y2 * (3 * (1 - t) * t * t) + y1 * ((1 - t) * (3 * (1 - t)) * t) + t * t * t;
    }

    /**
     * Six halvings leave the step at 1/128, and the result interpolates linearly between the curve
     * samples one step either side of the parameter found; the search assumes x rises with the
     * parameter.
     */
    @Override
    public final double getInterpolation(double t) {
        if (t <= 0.0) {
            return 0.0;
        } else if (t >= 1.0) {
            return 1.0;
        }

        double x;
        double p = 0.5;
        double p2 = p;

        // binary search for the curve parameter whose x matches t
        while (p > 1.0E-2) {
            x = bezierX(p2);
            p *= 0.5;

            if (x < t) {
                p2 += p;
            } else {
                p2 -= p;
            }
        }

        x = bezierX(p2 - p);
        double x2 = bezierX(p2 + p);
        double y = bezierY(p2 - p);
        double y2 = bezierY(p2 + p);

        return (t - x) * (y2 - y) / (x2 - x) + y;
    }

    /**
     * Same search without clamping, run for 13 halvings down to a step of 2^-14, returning the
     * secant slope dy/dx across that final bracket.
     */
    @Override
    public final double getDerivative(double t) {
        double p = 0.5;
        double p2 = p;

        while (p > 1.0E-4) {
            double x = bezierX(p2);
            p *= 0.5;

            if (x < t) {
                p2 += p;
            } else {
                p2 -= p;
            }
        }

        double x = bezierX(p2 - p);
        double x2 = bezierX(p2 + p);
        double y = bezierY(p2 - p);
        double y2 = bezierY(p2 + p);

        return (y2 - y) / (x2 - x);
    }
}
