/*
 * Shows home advertisement banners in a swipeable pager with a circle page indicator, and keeps a
 * title line in step with the current page. A Handler posts a switch task built from this fragment
 * after a timeout read from resources. Resume schedules the task through hide, pause and destroy
 * remove it, and destroy also nulls it so later scheduling calls do nothing. On service
 * connection, one callback built from this fragment and the adapter is subscribed to the ads
 * service, and it is unsubscribed on disconnect. The nested adapter holds banner fragments, and
 * each one loads its image through the image service and opens a notification when tapped.
 */
package com.renlano.client.android.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.utils.viewpagerindicator.CirclePageIndicator;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AdsServiceInterface;
import unnamed.DialogType;
import unnamed.FragmentTabsAdapter;
import unnamed.HomeAdsAutoScroller;
import unnamed.HomeAdsBannerCallback;
import unnamed.HomeAdsBannerData;
import unnamed.HomeAdsPageChangeListener;
import unnamed.IImageService;
import unnamed.ServiceProvider;
import unnamed.ViewCallback;

public class HomeAdsFragment
    extends AppServiceFragment
{
    static
    {
        HomeAdsFragment.class.getSimpleName();
    }
    /**
     * Unlike the other view fields this one is public; it is assigned only in onCreateView, so it
     * is null until the view exists.
     */
    public ViewPager pager;
    private CirclePageIndicator indicator;
    private TextView titleView;
    private AdsServiceInterface homeAdsService;
    private HomeAdsViewPagerAdapter adapter;
    private HomeAdsBannerCallback homeAdsListener;
    private Handler handler;
    /**
     * Becomes null in onDestroy, and hide and stopAutoSwitch check for that, so both do nothing
     * once the fragment is destroyed.
     */
    private Runnable switchBannerTask;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The adapter is created here, before any view, because onCreateView attaches it to the
        // pager and onConnected hands it to the banner callback.
        adapter = new HomeAdsViewPagerAdapter(getFragmentManager());
        // A Handler made without a Looper binds to the calling thread's looper, which is the main
        // thread during onCreate.
        handler = new Handler();
        switchBannerTask = new HomeAdsAutoScroller(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        // Despite its name, hide() here re-arms the banner switch timer, so each resume restarts
        // the full countdown.
        hide();
        super.onResume();
    }

    @Override
    public void onPause()
    {
        // Removing the pending task keeps the switch from firing while the fragment is paused.
        stopAutoSwitch();
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        stopAutoSwitch();
        // Nulling after removal makes later hide and stopAutoSwitch calls no-ops.
        switchBannerTask = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.home_ads_fragment, container, false);

        pager = (ViewPager) view.findViewById(R.id.pager);
        pager.setAdapter(adapter);
        titleView = (TextView) view.findViewById(R.id.title);
        // updateTitle needs both pager and titleView, so it can run only after both are found; if
        // the adapter is still empty, it clears the title.
        updateTitle();
        indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        indicator.setOnPageChangeListener(new HomeAdsPageChangeListener(this));
        indicator.setViewPager(pager);
        return view;
    }

    /**
     * Removes any pending copy of the switch task before posting it again, so repeated calls never
     * queue more than one run and each call restarts the delay.
     */
    public final void hide() {
        if (switchBannerTask != null) {
            handler.removeCallbacks(switchBannerTask);
            handler.postDelayed(switchBannerTask, getResources().getInteger(
                    R.integer.switch_to_next_banner_timeout_ms));
        }
    }

    public final void stopAutoSwitch() {
        if (switchBannerTask != null) handler.removeCallbacks(switchBannerTask);
    }

    /**
     * Shows the title of the banner at the pager's current item, or null text when the position is
     * outside 0..count-1 (for example item 0 of an empty list) or when that page holds no banner.
     */
    public final void updateTitle() {
        int position = pager.getCurrentItem();
        ProtoParcelable banner;
        if ((position >= 0) && (position < adapter.getCount())) {
            banner = adapter.getBanner(position).banner;
        } else {
            banner = null;
        }
        // The banner's message is cast to HomeAdsBannerData to read its title.
        titleView.setText((banner != null) ? ((HomeAdsBannerData) banner.message).title : null);
    }

    @Override
    public final void onConnected(ServiceProvider application) {
        super.onConnected(application);
        try {
            homeAdsService = application.getAdsService();
            // One callback is created once and reused across reconnects, so the same object that
            // was subscribed is the one later unsubscribed.
            if (homeAdsListener == null) {
                homeAdsListener = new HomeAdsBannerCallback(this, adapter);
            }
            homeAdsService.subscribe(homeAdsListener);
        } catch (RemoteException e) {}
    }

    @Override
    public final void onDisconnected()
    {
        try {
            // Skipped when no ads service was ever obtained; a RemoteException is swallowed, and
            // the superclass disconnect still runs afterwards.
            if (homeAdsService != null) homeAdsService.unsubscribe(homeAdsListener);
        } catch (RemoteException e) {}
        super.onDisconnected();
    }

    /**
     * Pages come from the public fragments list, which nothing in this class fills; the count,
     * item lookup and position lookup all read that list directly.
     */
    public static final class HomeAdsViewPagerAdapter extends FragmentTabsAdapter {
        public List<Fragment> fragments;

        @Override
        public final Fragment getItem(int position) {
            return getBanner(position);
        }

        public HomeAdsViewPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragments = new ArrayList<Fragment>();
        }

        public final BannerFragment getBanner(int position) {
            // Throws IndexOutOfBoundsException for a position outside the list, and
            // ClassCastException if a fragment of another type was added.
            return (BannerFragment) fragments.get(position);
        }

        @Override
        public final int getItemPosition(Object object)
        {
            // Matches by identity, not equals; a fragment no longer in the list reports
            // POSITION_NONE, which tells ViewPager to drop that page when the data set changes.
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) == object) return i;
            }
            return POSITION_NONE;
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        /**
         * One banner page. The no-argument constructor, which Android uses when it recreates a
         * fragment, leaves banner null, and such a page sets no image id and ignores clicks.
         */
        public static class BannerFragment extends AppServiceFragment
                implements View.OnClickListener, ViewCallback
        {
            private IImageService imageService;
            private ImageServiceView bannerImage;
            private ProgressBar progressBar;
            IHomeAdsBanner banner;

            public BannerFragment()
            {
            }

            public BannerFragment(IHomeAdsBanner banner)
            {
                this.banner = banner;
            }

            @Override
            public View onCreateView(
                    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
            {
                View mainView = inflater.inflate(R.layout.home_ads_list_row, container, false);
                progressBar = (ProgressBar) mainView.findViewById(android.R.id.progress);
                bannerImage = (ImageServiceView) mainView.findViewById(R.id.bannerImage);
                // imageService may still be null here if the service has not connected yet;
                // onConnected passes it to the view again later.
                bannerImage.setImageService(imageService);
                if (banner != null)
                    bannerImage.setImageId(banner.message.imageId);
                // The fragment is registered as the view's ViewCallback, whose show and hide
                // toggle the progress bar.
                bannerImage.setImageLoadListener(this);
                bannerImage.setOnClickListener(this);
                return mainView;
            }

            @Override
            public void onClick(View v)
            {
                if (banner != null) {
                    ProtoParcelable msg = banner;
                    Bundle args = new Bundle();
                    // The whole banner travels under the "banner" key to the
                    // PendingHomeAdsDialogFragment named below.
                    args.putParcelable("banner", msg);

                    try {
                        // The int argument counts down from Integer.MAX_VALUE by the dialog type's
                        // ordinal, so a type with ordinal 2 gives 2147483645; a RemoteException is
                        // swallowed.
                        getService().showNotification(PendingHomeAdsDialogFragment.class.getName(), args,
                                 ((HomeAdsBannerData) msg.message).title, ((HomeAdsBannerData) msg.message).message,
                                Integer.MAX_VALUE - DialogType.HOME_ADS_DIALOG.ordinal(), Long.MAX_VALUE);
                    } catch (RemoteException e) {}
                }
            }

            @Override
            public final void onConnected(ServiceProvider application)
            {
                super.onConnected(application);
                try {
                    // The image service is obtained through getChatService and pushed straight
                    // into the already created view.
                    imageService = application.getChatService();
                    bannerImage.setImageService(imageService);
                } catch (RemoteException e) {}
            }

            @Override
            public final void onDisconnected()
            {
                // The view drops its service before this fragment clears its own reference.
                bannerImage.setImageService(null);
                imageService = null;
                super.onDisconnected();
            }

            @Override
            public final void show() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public final void hide() {
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
