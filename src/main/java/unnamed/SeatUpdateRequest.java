package unnamed;

/**
 * Updates the human's seat: ready flag and pause. Field numbers chosen here.
 */
public final class SeatUpdateRequest extends WireMessage {
    public boolean hasTableId;
    public long tableId;
    public boolean hasReadyForGame;
    public int readyForGame;
    public boolean hasPause;
    public boolean pause;

    private static final String[] F = {"tableId", "readyForGame", "pause"};

    @Override
    protected String[] fields() {
        return F;
    }
}
