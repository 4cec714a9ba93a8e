package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply listing random online players. Field number chosen here.
 */
public final class RandomPlayersResponse extends WireMessage {
    public List<PlayerData> players = new ArrayList<>();

    private static final String[] F = {"players"};

    @Override
    protected String[] fields() {
        return F;
    }
}
