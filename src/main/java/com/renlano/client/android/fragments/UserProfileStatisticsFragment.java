/*
 * Shows a player's game statistics. onCreate fixes which user is shown. When the app service
 * connects, loader 0 is started and forced to load, and onCreateLoader builds a
 * PlayerStatisticsLoader from the app's module id, its game kind ids and a flag set only for the
 * durak subclass. onLoadFinished passes the list to updateStatistics and switches the loading
 * state.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.DurakUserProfileActivity;
import com.renlano.client.android.app.base.R;

import java.util.List;

import unnamed.AppService2;
import unnamed.PlayerStatisticsLoader;

public class UserProfileStatisticsFragment extends AppServiceFragment
    implements LoaderManager.LoaderCallbacks {

  public long userId;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    // Without a "userId" argument, the id from the app's own user profile is used.
    userId = args.getLong("userId", getBaseApp().getUserProfile().userId);
  }

  /**
   * The body is empty, so the loaded list is dropped unless a subclass overrides this method.
   */
  public void updateStatistics(List data) {
  }

  @Override
  public final Loader onCreateLoader(int id, Bundle args) {
    int app = getBaseApp().getGameModuleId();
    int[] variant = getBaseApp().getGameKindIds();
    // True only when this instance is the durak statistics subclass.
    boolean durak = this instanceof DurakUserProfileActivity.DurakStatisticsFragment;
    // One entry per game kind; the durak screen also shows the rating.
    return new PlayerStatisticsLoader(getActivity(), appService, app, variant, userId, durak);
  }

  @Override
  public final void onLoadFinished(Loader loader, Object data) {
    updateStatistics((List) data);
    // The second setLoading argument is true only while the fragment is resumed.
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
    setMessage(getString(R.string.profile_loading_statistics));
    // Starts in the not-loaded state, showing the loading message set just above.
    setLoading(false, false);
  }

  @Override
  public final void onAppServiceConnected(AppService2 appService) {
    // Stored before the loader starts because onCreateLoader hands appService to the loader.
    this.appService = appService;

    // initialize loader
    getLoaderManager().initLoader(0, null, this).forceLoad();
  }
}
