package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One player's result of a party or game: status "win", "loose" or "draw", a reason such as
 * "giveup", and named scores ("rating", "drating", "money", "score"). Field numbers chosen here.
 */
public final class GameResult extends WireMessage {
    public boolean hasUserId;
    public long userId;
    public boolean hasPlayerName;
    public String playerName = "";
    public boolean hasStatus;
    public String status = "";
    public boolean hasReason;
    public String reason = "";
    public List<ParameterDescriptor> scores = new ArrayList<>();

    private static final String[] F = {"userId", "playerName", "status", "reason", "scores"};

    @Override
    protected String[] fields() {
        return F;
    }

    public static GameResult parseFrom(byte[] data) {
        return (GameResult) new GameResult().mergeFrom(data);
    }
}
