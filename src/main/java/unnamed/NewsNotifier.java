/*
 * Converts the NewsEvent reply to a news subscription into IClubNewsThread wrappers and passes
 * them to onNewsList. subscribeNews keeps the listener only when the result is true.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubNewsThread;

import java.util.ArrayList;
import java.util.List;

final class NewsNotifier implements ResponseConverter {

    private NewsListener listener;

    NewsNotifier(NewsListener listener) {
        this.listener = listener;
    }

    @Override
    public Object convert(Object message) {
        return handleEvent((NewsEvent) message);
    }

    private Boolean handleEvent(NewsEvent event) {
        if (event != null && ClubsService.isResultOk(event.header)) {
            // The list is built outside the try, so only a RemoteException from the listener call
            // is turned into false.
            List<IClubNewsThread> news = new ArrayList<IClubNewsThread>(event.items.size());
            for (NewsThreadData src: event.items) {
                news.add(new IClubNewsThread(src));
            }
            try {
                listener.onNewsList(news);
                return true;
            } catch (RemoteException ex) {}
        }
        return false;
    }
}
