package unnamed;

import com.renlano.client.android.services.statistics.IUserAchievementInfo;

import java.util.Comparator;

/**
 * Kind 22: achievements, achieved ones first, the most recently achieved first among them.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        AchievementInfo a = ((IUserAchievementInfo) lhs).message;
        AchievementInfo b = ((IUserAchievementInfo) rhs).message;
        if (a.achieved != b.achieved) {
            return a.achieved ? -1 : 1;
        }
        return Long.compare(b.achievedTime, a.achievedTime);
    }
}
