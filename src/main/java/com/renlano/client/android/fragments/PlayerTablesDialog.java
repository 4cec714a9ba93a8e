/*
 * Lists one player's tables, passed in the fragment arguments, and hands the tapped table to a
 * PlayerTablesListener before closing. onCreate reads the arguments and fills the adapter.
 * onCreateView binds the adapter and picks the title and empty-list text by whether the player is
 * the signed-in user.
 */
package com.renlano.client.android.fragments;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;

import unnamed.PlayerTableItem;
import unnamed.PlayerTablesAdapter;
import unnamed.PlayerTablesListener;

public class PlayerTablesDialog extends ImmersiveDialogFragment implements AdapterView.OnItemClickListener
{
    /**
     * The player whose tables are shown; it is compared with the current profile's userId to
     * choose the wording.
     */
    public long userId;
    public PlayerTablesAdapter adapter;
    public String userNick;
    public long inviteUserId;
    /**
     * Takes priority over the target fragment in onItemClick.
     */
    public PlayerTablesListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Called before super.onCreate so the theme applies when the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
        userId = getArguments().getLong("userId");
        adapter = new PlayerTablesAdapter(getActivity());
        // "userTables" must be present.
        ArrayList<ITableInfo> tables = getArguments().getParcelableArrayList("userTables");
        for (ITableInfo table: tables) {
            adapter.add(new PlayerTableItem(table));
        }
        userNick = getArguments().getString("userNick");

        inviteUserId = getArguments().getLong("inviteUserId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View dialog = inflater.inflate(R.layout.player_tables_dialog, container);
        ListView tablesList = (ListView) dialog.findViewById(R.id.tablesList);
        tablesList.setOnItemClickListener(this);
        tablesList.setAdapter(adapter);
        TextView emptyView = (TextView) dialog.findViewById(android.R.id.empty);
        tablesList.setEmptyView(emptyView);

        String dialogTitle;
        // The host must be a BaseAppServiceActivity; for example, userId 42 with profile userId 42
        // gives the "my tables" header and empty text, while any other id formats userNick into
        // both.
        if (userId == ((BaseAppServiceActivity) getActivity()).app.getUserProfile().userId) {
            dialogTitle = getString(R.string.player_tables_dialog_header_my_tables);
            emptyView.setText(R.string.player_tables_dialog_my_tables_list_empty) ;
        } else {
            dialogTitle = getString(R.string.player_tables_dialog_header_tables, userNick);
            emptyView.setText(getString(R.string.player_tables_dialog_tables_list_empty, userNick));
        }
        getDialog().setTitle(dialogTitle);
        getDialog().setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes adapter.items, which onCreate fills only with PlayerTableItem objects.
        PlayerTableItem item = (PlayerTableItem) adapter.items.get(position);
        ITableInfo tableInfo = item.tableInfo;
        // The direct listener gets the table first; otherwise a target fragment that implements
        // PlayerTablesListener gets it; with neither, the tap only closes the dialog.
        if (listener != null) {
            listener.onTableSelected(this, tableInfo);
        } else if (getTargetFragment() instanceof PlayerTablesListener) {
            ((PlayerTablesListener) getTargetFragment()).onTableSelected(this, tableInfo);
        }
        dismiss();
    }
}
