/*
 * Joins the table of the clicked row, reading the item from the list's adapter by position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

public final class TournamentItemClickListener implements AdapterView.OnItemClickListener {
	private TournamentInfoActivity activity;

	public TournamentItemClickListener(TournamentInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The cast requires the list's adapter to be a TournamentTablesAdapter whose items are
		// TournamentTableItem.
		TournamentTableItem tournamentTableItem = (TournamentTableItem)((TournamentTablesAdapter)adapterView.getAdapter()).getItem(position);
		this.activity.joinTable(tournamentTableItem.tableId);
	}
}
