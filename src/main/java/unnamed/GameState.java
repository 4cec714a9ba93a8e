package unnamed;

/**
 * Table options of a durak game. The state is the durak type: 0 podkidnoy, 1 perevodnoy (transfers
 * and the one-card option are allowed; TournamentController.isStarted()).
 */
public final class GameState {
    public int durakType;

    public final int getState() {
        return durakType;
    }
}
