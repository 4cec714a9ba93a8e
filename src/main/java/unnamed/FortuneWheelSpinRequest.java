package unnamed;

/** Spins the fortune wheel once; reply FortuneWheelSpinResponse. Field numbers chosen here: none. */
public final class FortuneWheelSpinRequest extends WireMessage {

    private static final String[] F = {};

    @Override
    protected String[] fields() {
        return F;
    }
}
