/*
 * Chartboost delegate that forwards rewarded video events for one adapter. Display, close and
 * reward events go to the object from ChartboostAdapter.b only when it is non-null. Cache, fail,
 * close and reward events pass a flag to ChartboostAdapter.a: it is fixed at true after a cache
 * and is taken from hasRewardedVideo("Default") in the other three cases.
 */
package unnamed;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.supersonic.adapters.chartboost.ChartboostAdapter;

/**
 * This class is the chartboost listener
 */
public final class ChartboostListener extends ChartboostDelegate {

	/*
	 * VARIABLES
	 * */

	private ChartboostAdapter adapter;
	
	/*
	 * C'TOR
	 * */

	private ChartboostListener(ChartboostAdapter adapter) {
		this.adapter = adapter;
	}

	public ChartboostListener(ChartboostAdapter adapter, byte b) {
		this(adapter);
	}

	/*
	 * CHARTBOOST DELEGATE
	 * */

	@Override
	public final boolean shouldDisplayRewardedVideo(String s) {
		// Always returns true, so no rewarded video is blocked at display time.
		return true;
	}

	@Override
	public final void didDisplayRewardedVideo(String s) {
		if(ChartboostAdapter.b(adapter) != null)
			ChartboostAdapter.b(adapter).onVideoOpened(adapter);
	}

	@Override
	public final void didCacheRewardedVideo(String s) {
		ChartboostAdapter.c(adapter);
		ChartboostAdapter.a(adapter, true);
	}

	@Override
	public final void didFailToLoadRewardedVideo(String s, CBError.CBImpressionError cbImpressionError) {
		ChartboostAdapter.d(adapter);
		// A failed load clears the flag only when no "Default" video is cached; an earlier cached
		// video keeps it true.
		if(!Chartboost.hasRewardedVideo("Default")) {
			ChartboostAdapter.a(adapter, false);
		} else {
			ChartboostAdapter.a(adapter, true);
		}
	}

	@Override
	public final void didDismissRewardedVideo(String s) {
	}

	@Override
	public final void didCloseRewardedVideo(String s) {
		if(ChartboostAdapter.b(adapter) != null) {
			ChartboostAdapter.b(adapter).onVideoClosed(adapter);
			ChartboostAdapter.a(adapter, Chartboost.hasRewardedVideo("Default"));
		}
	}

	@Override
	public final void didClickRewardedVideo(String s) {
	}

	@Override
	public final void didCompleteRewardedVideo(String s, int reward) {
		if(ChartboostAdapter.b(adapter) != null) {
			ChartboostAdapter.b(adapter).onRewarded(reward, adapter);
			ChartboostAdapter.a(adapter, Chartboost.hasRewardedVideo("Default"));
		}
	}

	@Override
	public final void willDisplayVideo(String s) {
	}
}
