package unnamed;

/** Asks the action service for the fortune wheel state; reply ActionRequest.fortuneWheelInfo (FortuneWheelStatus). Field numbers chosen here: none. */
public final class FortuneWheelInfoRequest extends WireMessage {

    private static final String[] F = {};

    @Override
    protected String[] fields() {
        return F;
    }
}
