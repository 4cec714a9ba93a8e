/*
 * Joins a table from the members list, but only for members of play-tournament type whose table id
 * is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

public final class TournamentPlayItemClickListener implements AdapterView.OnItemClickListener {
	private TournamentInfoActivity activity;

	public TournamentPlayItemClickListener(TournamentInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		TournamentMemberItem tournamentMemberItem = (TournamentMemberItem)adapterView.getItemAtPosition(position);
		// Other member types and negative table ids are ignored, so a tableId of -1 does nothing.
		if (tournamentMemberItem.member.type == Priority.MEMBER_PLAY_TOURNAMENT && tournamentMemberItem.member.tableId >= 0L) {
			this.activity.joinTable(tournamentMemberItem.member.tableId);
		}
	}
}
