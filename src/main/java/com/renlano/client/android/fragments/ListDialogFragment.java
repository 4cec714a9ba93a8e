/*
 * Shows a list of ListDialogItem rows in a MessageAlertDialog and reports the key of the tapped
 * row to a ListDialogListener. The items come from newInstance and are copied into a
 * NearbyPlayerNameAdapter in onCreate. onCreateView binds that adapter to the list and hands the
 * inflated view to the dialog. The selection and the listener callback are split: onItemClick only
 * records the key and dismisses, and onDismiss delivers it, so every kind of dismissal triggers
 * exactly one callback.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.ImmersiveDialogFragment;

import java.util.List;

import unnamed.ListDialogItem;
import unnamed.ListDialogListener;
import unnamed.MessageAlertDialog;
import unnamed.NearbyPlayerNameAdapter;
import unnamed.ObservableListAdapter;

/**
 * Dialog implementation that allow to select item from list.
 */
public class ListDialogFragment extends ImmersiveDialogFragment implements AdapterView.OnItemClickListener
{
    private ListDialogListener listener;
    private List<ListDialogItem> itemList;
    private String selectedKey;
    private CharSequence title;
    private ObservableListAdapter<Object> items;
    private ListView listView;

    /**
     * Only factory that supplies items; the public constructor leaves itemList null, so such an
     * instance dismisses itself in onCreate.
     */
    public static ListDialogFragment newInstance(List<ListDialogItem> itemList, ListDialogListener listener)
    {
        ListDialogFragment dialogFragment = new ListDialogFragment(listener);
        dialogFragment.listener = listener;
        dialogFragment.itemList = itemList;
        return dialogFragment;
    }

    /**
     * Returns: new instance of {@link ListDialogFragment}
     */
    public ListDialogFragment()
    {
        this(null);
    }

    private ListDialogFragment(ListDialogListener listener)
    {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new MessageAlertDialog(getActivity(), R.style.Theme_Dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
        // The adapter is filled here rather than in newInstance because it needs the activity as
        // context.
        items = new NearbyPlayerNameAdapter(getActivity(), R.layout.list_dialog_items_list_row);
        if (this.itemList == null) {
            this.itemList = null;
        }
        if (this.itemList != null) {
            items.addAll(this.itemList);
        } else {
            // With no item list there is nothing to choose from, so the dialog closes at once and
            // onDismiss reports a null key.
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.list_dialog, container);
        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setAdapter(items);
        listView.setOnItemClickListener(this);

        MessageAlertDialog dialog = (MessageAlertDialog) getDialog();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle(this.title);
        // The inflated view reaches the screen through the dialog's customView field, not through
        // this method's return value.
        dialog.customView = view;
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id )
    {
        ListDialogItem item = (ListDialogItem) adapterView.getItemAtPosition(position);
        // The key must be stored before dismiss, because onDismiss reads selectedKey to notify the
        // listener.
        selectedKey = item.key;
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface)
    {
        super.onDismiss(dialogInterface);
        if (listener != null) {
            // A tap outside or a back press leaves selectedKey null, so the listener also receives
            // null for a cancel.
            listener.onSelected(selectedKey);
        }
    }

    public final void setTitle(CharSequence title)
    {
        // The title is kept so that onCreateView can apply it when setTitle runs before the dialog
        // exists.
        this.title = title;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setTitle(title);
        }
    }
}
