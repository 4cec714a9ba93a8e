/*
 * Replaces nothing and appends every banner of a bulk update to the home ads pager, in list order,
 * when the task base calls onReady.
 */
package unnamed;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.Iterator;
import java.util.List;

final class AddBannersTask extends ServiceReadyTask {
    private List list;
    private HomeAdsBannerCallback owner;

    AddBannersTask(HomeAdsBannerCallback owner, List list) {
        super(owner.fragment);
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final void onReady() {
        // Each element is cast to IHomeAdsBanner, so any other element type throws
        // ClassCastException partway through, after earlier banners were added.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            owner.addBanner((IHomeAdsBanner) iterator.next());
        }
        // Runs once after the whole batch, not once per banner.
        owner.fragment.hide();
    }
};
