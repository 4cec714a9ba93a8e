package unnamed;

import com.renlano.client.android.services.statistics.IUserAchievementInfo;

/**
 * One row of the recent achievements block: kind 1 an achievement (info set), 2 an empty slot,
 * 3 the closing separator.
 */
public final class AchievementRow {
    public static final int ACHIEVEMENT = 1;
    public static final int EMPTY = 2;
    public static final int SEPARATOR = 3;

    public final IUserAchievementInfo info;
    public final int kind;

    public AchievementRow(IUserAchievementInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }
}
