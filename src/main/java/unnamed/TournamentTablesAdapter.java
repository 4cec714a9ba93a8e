/*
 * Binds a table row with name, member count, optional min and max stacks and a marker for the
 * player's own table.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.R;

public class TournamentTablesAdapter extends SingleChoiceAdapter {

    static {
        TournamentTablesAdapter.class.getSimpleName();
    }

    public TournamentTablesAdapter(Context context) {
        super(context, R.layout.tournament_tables_list_row);
    }

    @Override
    public final void bindView(View view, Object item, int position) {
        TournamentTableItem tableItem = (TournamentTableItem)item;
        Table3 table = tableItem.table;
        ViewUtils.setTextById(view, R.id.name, table.name);
        ViewUtils.setObjectTextById(view, R.id.members, table.members.size());
        // Absent stacks show an empty string, so a recycled row never keeps the previous table's
        // value.
        ViewUtils.setObjectTextById(view, R.id.minStack, table.hasMinStack ? table.minStack : "");
        ViewUtils.setObjectTextById(view, R.id.maxStack, table.hasMaxStack ? table.maxStack : "");
        // INVISIBLE rather than GONE keeps the marker's space, so rows stay aligned.
        view.findViewById(R.id.isPlayerOnTable).setVisibility((table.playerOnTable ? View.VISIBLE : View.INVISIBLE));
    }
}
