package unnamed;

/** Asks for the jackpot wheel items (the four machines); reply JackpotInfoResponse (also pushed when they change). Field numbers chosen here: none. */
public final class JackpotInfoRequest extends WireMessage {

    private static final String[] F = {};

    @Override
    protected String[] fields() {
        return F;
    }
}
