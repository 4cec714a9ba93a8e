/*
 * Evaluates a spring-style curve through one shared CurveHolder. updateCurve loads the holder with
 * the start value, the distance, the velocity, the damping ratio, the time and the natural
 * frequency. getValue and getInterpolation then both delegate to activeCurve, which the
 * constructor and updateCurve point at that holder.
 */
package unnamed;

public final class EasingInterpolator extends InterpolatorBase
{
    public EasingCurve easing;
    public final CurveHolder curve;
    public ActiveCurve activeCurve;

    /* constructors */
    public EasingInterpolator()
    {
        this.curve       = new CurveHolder();
        this.curve.flipped = false;
        this.activeCurve = this.curve;
    }

    @Override
    public final float getValue()
    {
        return this.activeCurve.getValue();
    }

    public final void updateCurve(float startValue, float endValue, float velocity, float naturalFreq, float dampingRatio, float currentTime)
    {
        CurveHolder spring = this.curve;
        this.activeCurve = this.curve;
        spring.startValue = startValue;
        // A downward curve such as start 10 and end 4 sets flipped and passes init the positive
        // distance 6 with the velocity negated, so the holder never gets a negative distance.
        spring.flipped    = startValue > endValue;

        if (spring.flipped)
        {
            // init takes its arguments in a different order from this method: velocity, distance,
            // damping ratio, time, then natural frequency.
            spring.init(-velocity, startValue - endValue, dampingRatio, currentTime, naturalFreq);
        }
        else
        {
            spring.init(velocity, endValue - startValue, dampingRatio, currentTime, naturalFreq);
        }
    }

    @Override
    public final float getInterpolation(float curveTime)
    {
        return this.activeCurve.getInterpolation(curveTime);
    }
}
