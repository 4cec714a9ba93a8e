/*
 * Adapts the user profile screen so that the awards tab shows the top-earners awards list and the
 * statistics tab uses a fragment with its own layout. That fragment fills one group of views per
 * game type, finding the group by a view tag equal to the type's index in the statistics list.
 * Each group shows games played, won and lost, a rating and a reliability label.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.fragments.UserProfileStatisticsFragment;
import com.renlano.client.android.fragments.UserProfileTopEarnersAwardsListFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayerReliabilityMessage;
import unnamed.PlayerStatisticsEntry;
import unnamed.PlayerStatisticsService;
import unnamed.MetricsRecord;
import unnamed.DeviceSettings;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class DurakUserProfileActivity extends UserProfileActivity {

    @Override
    public void addTab(int tabId, String tabTag, @SuppressWarnings("rawtypes") Class clazz, Bundle args) {
        if ("tab_awards".equals(tabTag)) {
            clazz = UserProfileTopEarnersAwardsListFragment.class;
        }
        super.addTab(tabId, tabTag, clazz, args);
    }

    @Override
    public Class<? extends android.app.Fragment> getStatisticsFragmentClass() {
        return DurakStatisticsFragment.class;
    }

    public static class DurakStatisticsFragment extends UserProfileStatisticsFragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.user_profile_statistics_fragment, container, false);
        }

        @Override
        public final void updateStatistics(@SuppressWarnings("rawtypes") List stats) {
            // The list index is the game type: entry 0 fills the views tagged "0", entry 1 fills
            // the views tagged "1", and so on.
            for (int gameTypeId = 0; gameTypeId < stats.size(); gameTypeId++) {
                View editableViews = getView();
                String tagName = String.valueOf(gameTypeId);
                ArrayList<View> views = new ArrayList<View>(ViewUtils.findViewsByTag(editableViews, tagName));

                PlayerStatisticsEntry entry = (PlayerStatisticsEntry) stats.get(gameTypeId);
                // When statistics are missing, the three game counters show empty text.
                DeviceSettings gameStats = entry.statistics == null ? null : entry.statistics.message;

                setTextForId(views, R.id.playedGames, gameStats == null ? "" : gameStats.gamesPlayed);
                setTextForId(views, R.id.gamesWon, gameStats == null ? "" : gameStats.gamesWon);
                setTextForId(views, R.id.gamesLoose, gameStats == null ? "" : gameStats.gamesLost);

                // The rating shows 1500 unless a rating message is present and has a ratio; the
                // ratio is truncated, so 1623.9 displays as 1623.
                int rating = 1500;
                if (entry.rating != null) {
                    MetricsRecord ratingStats = entry.rating.message;
                    if (ratingStats.hasRatio) {
                        rating = (int) ratingStats.ratio;
                    }
                }
                setTextForId(views, R.id.rating, rating);

                // A value of -1 marks reliability as unknown; it changes only when the reliability
                // info reports success, and the flag stays null unless the message carries one.
                int reliability = -1;
                Boolean reliableFlag = null;
                if (entry.reliability != null) {
                    PlayerReliabilityMessage reliabilityStats = (PlayerReliabilityMessage) entry.reliability.message;
                    if (PlayerStatisticsService.isSuccess(reliabilityStats.reliabilityInfo)) {
                        reliability = reliabilityStats.reliability;
                        reliableFlag = (reliabilityStats.hasReliableFlag ? reliabilityStats.reliableFlag : null);
                    }
                }
                int stringRes;
                // Values from 0 to 100 pick a label by flag: null gives the plain label, true the
                // reliable one and false the unreliable one. Anything else, including the -1
                // default, gives the not-available label. For example, 87 with flag true formats
                // the reliable label with 87.
                if ((reliability >= 0) && (reliability <= 100)) {
                    if (reliableFlag == null) {
                        stringRes = R.string.game_reliability_label;
                    } else if (reliableFlag) {
                        stringRes = R.string.game_reliability_label_reliable;
                    } else {
                        stringRes = R.string.game_reliability_label_unreliable;
                    }
                } else {
                    stringRes = R.string.game_reliability_na;
                }
                String reliabilityText = getActivity().getString(stringRes, reliability);
                setTextForId(views, R.id.reliability, reliabilityText);
            }
        }

        /**
         * Sets the text of every view in the list whose id matches; each matching view must be a
         * TextView, and a null value becomes empty text.
         */
        public static void setTextForId(ArrayList<View> views, int id, Object text) {
            for (View v : views) {
                if (v.getId() == id) {
                    ((TextView) v).setText(StringUtils.toStringOrEmpty(text));
                }
            }
        }

    }

}
