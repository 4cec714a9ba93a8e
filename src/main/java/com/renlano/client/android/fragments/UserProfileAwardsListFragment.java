/*
 * Shows one user's award records in a pull-to-refresh list, loaded page by page. Connecting to the
 * service clears the adapter and counters and then calls hide(), which restarts loader 0.
 * onCreateLoader builds a StatisticsAndAwardsLoader from the user id, the page limit and the
 * current loadedCount. onLoadFinished appends each returned record to the adapter and adds the
 * page size to loadedCount. initialLoadDone stays false until the first result arrives, so only
 * the first request passes true for the loader's flag argument.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.services.tournaments.IAwardsHistoryRec;

import unnamed.AwardItem;
import unnamed.AwardsListAdapter;
import unnamed.AwardsListRefreshListener;
import unnamed.DeviceSettings;
import unnamed.ServiceProvider;
import unnamed.StatisticsAndAwards;
import unnamed.StatisticsAndAwardsLoader;

/**
 * Fragment that shows awards history of selected user.
 */
public class UserProfileAwardsListFragment extends AppServiceFragment implements LoaderManager.LoaderCallbacks<StatisticsAndAwards> {

    public static final String TAG4 = UserProfileAwardsListFragment.class.getSimpleName();

    /**
     * If the arguments have no "userId", the id of the app's current user profile is used.
     */
    private long userId;
    private int awardsListLimit;
    /**
     * Running total of records already added to the adapter; it is passed to the loader on every
     * restart and reset to zero on connect.
     */
    private int loadedCount;
    private boolean initialLoadDone;

    private PullToRefreshListView awardsList;
    private AwardsListAdapter awardsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG4, "onCreate");
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        Resources resources = getResources();
        // Page size for each loader request, read from an integer resource.
        awardsListLimit = resources.getInteger(R.integer.awards_list_limit);

        userId = args.getLong("userId",
                getApp().getUserProfile().userId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG4, "onCreateView");
        View v = inflater.inflate(R.layout.user_profile_awards_list_fragment, container, false);
        awardsAdapter = new AwardsListAdapter(getActivity());
        awardsList = ((PullToRefreshListView)v.findViewById(R.id.awardsList));
        awardsList.setAdapter(awardsAdapter);
        awardsList.setEmptyView(v.findViewById(android.R.id.empty));
        awardsList.setOnRefreshListener(new AwardsListRefreshListener(this));
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setMessageRes(R.string.profile_loading_awards);
        setLoading(false, false);
    }

    @Override
    public final void onConnected(ServiceProvider service) {
        super.onConnected(service);
        // The counters and the adapter must be reset before hide() restarts the loader, or the new
        // request would start from a stale count and rows would repeat.
        loadedCount = 0;
        initialLoadDone = false;
        awardsAdapter.clear();
        hide();
    }

    /**
     * Restarts the loader to reload (or load for the first time) data.
     */
    public final void hide() {
        getLoaderManager().restartLoader(0, null, UserProfileAwardsListFragment.this);
    }

    @Override
    public Loader<StatisticsAndAwards> onCreateLoader(int id, Bundle args) {
        int gameType = getApp().getGameModuleId();
        int gameTypeId = getApp().getGameKindIds()[0];
        // The loader always uses the first entry of getGameKindIds(), so that array must not be
        // empty.
        return new StatisticsAndAwardsLoader(getActivity(), getService(),
                userId, awardsListLimit, loadedCount, !initialLoadDone,
                gameType, gameTypeId);
    }

    @Override
    public void onLoadFinished(Loader<StatisticsAndAwards> loader, StatisticsAndAwards data) {
        // The refresh indicator is stopped first, even when the page holds no records.
        awardsList.onRefreshComplete();
        if (data.awards != null && !data.awards.isEmpty()) {
            // With an earlier total of 40 and a page of 15 records, the count becomes 55; a null
            // or empty list leaves it unchanged.
            loadedCount += data.awards.size();
            for (IAwardsHistoryRec item: data.awards) {
                getActivity();
                AwardItem ai = new AwardItem(item.message);
                awardsAdapter.add(ai);
            }
        }
        if (!initialLoadDone) {
            initialLoadDone = true;
            DeviceSettings statistics = (data.statistics != null) ? data.statistics.message : null;
            if (statistics == null) {
                statistics = new DeviceSettings();
            }
        }
        // Loading always ends here, and the second argument is true only while the fragment is
        // resumed.
        if (isResumed()) {
            setLoading(true, true);
        } else {
            setLoading(true, false);
        }
    }

    @Override
    public void onLoaderReset(Loader<StatisticsAndAwards> loader) {
    }
}
