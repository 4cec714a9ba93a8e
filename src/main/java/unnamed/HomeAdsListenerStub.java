/*
 * Receives home-ads banner callbacks over Binder and applies them to a HomeAdsFragment and its
 * pager adapter. onTransact checks the interface token, decodes each call and invokes the matching
 * method. Each method posts a runnable to a Handler instead of touching views on the Binder
 * thread. asInterface gives callers this stub when it lives in their process, and a proxy
 * otherwise.
 */
package unnamed;

import android.app.Fragment;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.fragments.HomeAdsFragment;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

public class HomeAdsListenerStub extends Binder implements HomeAdsListener
{
    public static final String DESCRIPTOR = "com.renlano.client.android.services.ads.aidl.HomeAdsListener";
    /**
     * These codes must match the ones the proxy sends for each call.
     */
    static final int TRANSACTION_onBannersUpdated = 1;
    static final int TRANSACTION_onBannerAdded = 2;
    static final int TRANSACTION_onBannersRemoved = 3;
    static final int TRANSACTION_onAdsClosed = 4;

    public final HomeAdsFragment fragment;
    public final HomeAdsFragment.HomeAdsViewPagerAdapter adapter;
    public final Handler handler;

    /**
     * For subclasses that keep their own fragment and adapter.
     */
    public HomeAdsListenerStub()
    {
        this(null, null);
    }

    /**
     * A null binder gives null, a binder from this process yields its own listener, and any other
     * binder is wrapped in HomeAdsListenerProxy.
     */
    public static HomeAdsListener asInterface(IBinder obj)
    {
        if (obj == null) {
            return null;
        }
        IInterface local = obj.queryLocalInterface(DESCRIPTOR);
        return local instanceof HomeAdsListener ? (HomeAdsListener) local : new HomeAdsListenerProxy(obj);
    }

    public HomeAdsListenerStub(HomeAdsFragment fragment, HomeAdsFragment.HomeAdsViewPagerAdapter adapter)
    {
        this.fragment = fragment;
        attachInterface(this, DESCRIPTOR);
        this.adapter = adapter;
        // new Handler() binds to the Looper of the constructing thread and throws when that thread
        // has none. Posted updates therefore run on that thread.
        handler = new Handler();
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // 1 to 16777215 is the range FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION, and only
        // those calls carry the interface token.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code)
        {
            default:
                return super.onTransact(code, data, reply, flags);
            // The value of IBinder.INTERFACE_TRANSACTION. It is answered with the descriptor
            // alone.
            case 0x5f4e5446:
            {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onBannerAdded:
            {
                // Flag 0 means a null banner; otherwise a parcelled banner follows.
                IHomeAdsBanner banner = data.readInt() != 0
                        ? IHomeAdsBanner.CREATOR.createFromParcel(data) : null;
                onBannerAdded(banner);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onBannersUpdated:
            {
                // Gives null when the sender wrote a null list.
                List<IHomeAdsBanner> banners = data.createTypedArrayList(IHomeAdsBanner.CREATOR);
                onBannersUpdated(banners);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onBannersRemoved:
            {
                onBannersRemoved();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onAdsClosed:
            {
                onAdsClosed();
                reply.writeNoException();
                return true;
            }
        }
    }

    @Override
    public void onBannersUpdated(List<IHomeAdsBanner> banners)
    {
        // Posting defers the change to the handler's thread, so this returns before the banners
        // are applied.
        handler.post(new BannerUpdateRunnable(this, banners));
    }

    @Override
    public void onBannerAdded(IHomeAdsBanner banner)
    {
        handler.post(new BannerUpdateRunnable(this, banner));
    }

    /**
     * Removal is left to a refresh runnable; no pages are removed here.
     */
    @Override
    public void onBannersRemoved()
    {
        handler.post(new BannerRefreshRunnable(this));
    }

    @Override
    public void onAdsClosed()
    {
        // no-op
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    /**
     * Unhides the fragment's view, then appends a banner page. The adapter
     * list is changed before notifyDataSetChanged, as a pager adapter requires.
     */
    public final void addBannerFragment(IHomeAdsBanner banner)
    {
        HomeAdsFragment fragment = this.fragment;
        View view = fragment.getView();
        // getView is null before the view is created or after it is destroyed, and the page is
        // still added in that case.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        HomeAdsFragment.HomeAdsViewPagerAdapter adapter = this.adapter;
        Fragment bannerFragment = new HomeAdsFragment.HomeAdsViewPagerAdapter.BannerFragment();
        Bundle args = new Bundle();
        args.putParcelable("banner", banner);
        bannerFragment.setArguments(args);
        adapter.fragments.add(bannerFragment);
        adapter.notifyDataSetChanged();

        // The title is refreshed only after the new page is in the adapter.
        fragment.updateTitle();
    }
}
