// Stand-in for the action service of another client version renamed into unnamed (DeferredRunnable case 4 names it
// ActionServiceImpl, which here is the project's action binder; this version's service is ActionService): loads nothing.
package unnamed;

import com.renlano.client.android.services.action.IDoubleBonusCardInfo;

public class ActionInfoService {
    public final Object lock = new Object();
    public IDoubleBonusCardInfo doubleBonusCardInfo;
    public Object offersInfo, tasksInfo, eventsInfo, giftsInfo;
    public final Subscription subscription = new Subscription();
    public IDoubleBonusCardInfo requestDoubleBonusCardInfo() { return null; }
    public void loadOffersInfo() { }
    public void loadTasksInfo() { }
    public void loadEventsInfo() { }
    public void loadGiftsInfo() { }
    public static class Subscription {
        public boolean isActive() { return false; }
        public void activate() { }
    }
}
