/*
 * Fills a pull-to-refresh list with a user's top-earner awards, one page at a time. onCreateView
 * builds the adapter, its short date format and an icon for each medal kind. Each app service
 * connection clears the count and the adapter and restarts loader 0. onCreateLoader asks for
 * awardsLimit items and passes the current loadedCount. onLoadFinished appends each award with a
 * localized comment, raises loadedCount by the batch size and switches the loading state.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IUserTopEarnersAwardInfo;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.AppService2;
import unnamed.AwardListItem;
import unnamed.MedalKind;
import unnamed.AwardsListAdapter;
import unnamed.TopEarnersRefreshListener;
import unnamed.TopEarnersAwardsLoader;
import unnamed.MedalResult;
import unnamed.ServiceProviderAdapter;

public class UserProfileTopEarnersAwardsListFragment extends AppServiceFragment
    implements LoaderManager.LoaderCallbacks {

  public long userId;
  /**
   * Page size read from resources, and passed to every loader.
   */
  public int awardsLimit;
  /**
   * Number of awards appended so far; reset to 0 on each service connection.
   */
  public int loadedCount;
  public AwardsListAdapter awardsAdapter;
  public PullToRefreshListView awardsList;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();

    Resources res = getResources();
    awardsLimit = res.getInteger(R.integer.awards_list_limit);
    // Without a "userId" argument, the id from the app's own user profile is used.
    userId = args.getLong("userId", getBaseApp().getUserProfile().userId);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.user_profile_awards_list_fragment, container, false);

    awardsAdapter = new AwardsListAdapter(getActivity(), R.layout.awards_list_row, 1);
    awardsAdapter.dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
    // Reference date taken once, each time the view is created.
    awardsAdapter.date = new Date();

    // All six medal kinds get a drawable, cups and medals ranked 1 to 3.
    HashMap<MedalKind, Drawable> map = new HashMap<MedalKind, Drawable>();
    Context context = getActivity();
    Resources res = context.getResources();
    map.put(MedalKind.GOLD_CUP, res.getDrawable(R.drawable.winners_top_cup_1));
    map.put(MedalKind.SILVER_CUP, res.getDrawable(R.drawable.winners_top_cup_2));
    map.put(MedalKind.BRONZE_CUP, res.getDrawable(R.drawable.winners_top_cup_3));
    map.put(MedalKind.GOLD_MEDAL, res.getDrawable(R.drawable.winners_top_medal_1));
    map.put(MedalKind.SILVER_MEDAL, res.getDrawable(R.drawable.winners_top_medal_2));
    map.put(MedalKind.BRONZE_MEDAL, res.getDrawable(R.drawable.winners_top_medal_3));
    awardsAdapter.iconMap = map;

    awardsList = (PullToRefreshListView) rootView.findViewById(R.id.awardsList);
    awardsList.setAdapter(awardsAdapter);
    // The empty view is shown while the adapter holds no rows.
    awardsList.setEmptyView(rootView.findViewById(android.R.id.empty));

    awardsList.setOnRefreshListener(new TopEarnersRefreshListener(this));

    return rootView;
  }

  @Override
  public final Loader onCreateLoader(int id, Bundle args) {
    // Only the first game kind id is used, so the array needs at least one entry.
    int awardTypeId = getBaseApp().getGameKindIds()[0];
    // Values are read when the loader is built: with a limit of 20 and two full pages loaded, the
    // loader gets 40 and 20.
    return new TopEarnersAwardsLoader(getActivity(), ServiceProviderAdapter.of(appService), userId,
        loadedCount, awardsLimit, awardTypeId);
  }

  @Override
  public final void onLoadFinished(Loader loader, Object result) {
    List<IUserTopEarnersAwardInfo> data = (List<IUserTopEarnersAwardInfo>) result;
    // Runs before the null check, so it also happens for empty or failed results.
    awardsList.o();
    // A null or empty result adds no rows and leaves loadedCount unchanged, but the loading state
    // below still switches.
    if (data != null && !data.isEmpty()) {
      // For example, 40 already loaded plus a batch of 15 gives 55.
      loadedCount += data.size();
      Context context = getActivity();
      for (IUserTopEarnersAwardInfo awardInfo : data) {
        MedalResult userAwardInfo = awardInfo.message;
        AwardListItem awardListItem = new AwardListItem();
        awardListItem.award = userAwardInfo;
        awardListItem.comment = "";
        // Zero means no comment string matched, so the empty comment set above is kept.
        int commentRes = 0;
        switch (userAwardInfo.medal) {
          case GOLD_MEDAL:
            commentRes = R.string.user_profile_award_comment_award_gold_medal;
            break;
          case SILVER_MEDAL:
            commentRes = R.string.user_profile_award_comment_award_silver_medal;
            break;
          case BRONZE_MEDAL:
            commentRes = R.string.user_profile_award_comment_award_bronze_medal;
            break;
          case GOLD_CUP:
            commentRes = R.string.user_profile_award_comment_award_gold_cup;
            break;
          case SILVER_CUP:
            commentRes = R.string.user_profile_award_comment_award_silver_cup;
            break;
          case BRONZE_CUP:
            commentRes = R.string.user_profile_award_comment_award_bronze_cup;
            break;
        }
        if (commentRes != 0) {
          awardListItem.comment = context.getString(commentRes);
        }
        // Rows are appended, so later pages extend the list rather than replace it.
        awardsAdapter.add(awardListItem);
      }
    }

    if (isResumed()) {
      setLoading(true, true);
    } else {
      setLoading(true, false);
    }
  }

  @Override
  public final void onLoaderReset(Loader loader) {
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    setMessage(getString(R.string.profile_loading_awards));
    setLoading(false, false);
  }

  @Override
  public final void onAppServiceConnected(AppService2 appService) {
    this.appService = appService;
    // Resetting before the restart makes the new loader start from zero, and clearing the adapter
    // stops old rows from appearing twice; the adapter must already exist, so onCreateView has to
    // have run.
    loadedCount = 0;
    awardsAdapter.clear();
    // restartLoader drops any existing loader 0 and builds a new one, so the updated count takes
    // effect.
    getLoaderManager().restartLoader(0, null, this);
  }
}
