/*
 * Shows up to three of a user's achievements as a short list. onCreate takes the userId argument,
 * falling back to getUserId(). On service connection the adapter receives the image service and
 * loader 0 starts; onCreateLoader hides the list while the AchievementsLoader runs for that user
 * and the current game module. onLoadFinished sorts the result, rebuilds the adapter with fixed
 * rows and shows the list again.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;

import java.util.Collections;
import java.util.List;

import unnamed.AchievementRow;
import unnamed.AchievementsAdapter;
import unnamed.AchievementsLoader;
import unnamed.AppService2;
import unnamed.IImageService;
import unnamed.SortComparator;

public class UserProfileRecentAchievementsListFragment extends AppServiceListFragment
implements LoaderManager.LoaderCallbacks
{
    public AchievementsAdapter adapter;
    public long  userId;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // userId is set before super.onCreate runs; getArguments must not be null here.
        this.userId = getArguments().getLong("userId", getUserId());

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.user_profile_recent_achievements_list_fragment, container, false);

        adapter = new AchievementsAdapter(this, getActivity());
        setListAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The list starts visible, without animation, until a load begins.
        setListShown(true, false);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args)
    {
        // Hiding the list here keeps it hidden until onLoadFinished shows it again.
        setListShown(false, false);
        final Context context = getActivity();
        final int gameId = getBaseApp().getGameModuleId();

        return new AchievementsLoader(context, appService, userId, gameId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onLoadFinished(Loader loader, Object result)
    {
        List<IUserAchievementInfo> achievements = (List<IUserAchievementInfo>) result;
        if (achievements != null) {
            Collections.sort(achievements, new SortComparator(22));
            // Start from an empty adapter so a redelivered result does not repeat the rows.
            AchievementsAdapter freshAdapter = new AchievementsAdapter(this, getActivity());
            // The image service moves to the new adapter so rows can still load images after the
            // swap.
            freshAdapter.imageService = adapter.imageService;
            adapter = freshAdapter;
            setListAdapter(adapter);
            // Up to three achieved entries, padded with empty rows, then a separator
            for (int i = 0; i < 3; i++) {
                // Example: after sorting, if the first entry is achieved and the second is not,
                // the rows are achieved, empty, empty, then the separator; an empty list gives
                // three empty rows and the separator.
                if ((i < achievements.size()) && (achievements.get(i).message.achieved)) {
                    adapter.addItem(new AchievementRow(achievements.get(i), 1));
                } else {
                    adapter.addItem(new AchievementRow(null, 2));
                }
            }
            adapter.addItem(new AchievementRow(null, 3));

            adapter.notifyDataSetChanged();
        }

        // A null result keeps the old rows but still shows the list; the list animates in only
        // while the fragment is resumed.
        if (isResumed()) {
            setListShown(true, true);
        } else {
            setListShown(true, false);
        }
    }

    @Override
    public void onLoaderReset(Loader loader)
    {
    }

    @Override
    public void onAppServiceDisconnected() {
        // Clears the image service on the current adapter; onLoadFinished later copies whatever
        // value that adapter holds to the new one.
        adapter.imageService = null;
        this.appService = null;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        try {
            IImageService imageService = appService.getImageService();
            adapter.imageService = imageService;
            // initLoader reuses loader 0 when it already exists instead of creating a new one; a
            // RemoteException from getImageService skips starting the loader.
            getLoaderManager().initLoader(0, null, this);
        } catch (RemoteException e) { }
    }
}
