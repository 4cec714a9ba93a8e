package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A user's achievements in one game (the statistics service's reply, ApiResponse field 20). Field numbers chosen: 1 header, 2 entries. */
public final class UserAchievementsMessage extends WireMessage {
    public StatusMessage2 header;
    public List<AchievementInfo> entries = new ArrayList<AchievementInfo>();

    private static final String[] F = {"header", "entries"};

    @Override
    protected String[] fields() {
        return F;
    }
}
