/*
 * Orders top earners notifications by the numeric value of their top type; handleMessage sorts
 * with it after each update.
 */
package unnamed;

import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;

import java.util.Comparator;

final class TopEarnersComparator implements Comparator<IUserTopEarnersPlaceNotification>
{
    @Override
    public int compare(IUserTopEarnersPlaceNotification lhs, IUserTopEarnersPlaceNotification rhs)
    {
        return AppUtils.compareInts(lhs.message.topType.getNumber(), rhs.message.topType.getNumber());
    }
}
