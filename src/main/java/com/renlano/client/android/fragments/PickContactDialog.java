/*
 * Shows the roster from the messaging service in a filterable list and reports the tapped entry to
 * the host activity through RosterEntryListener. The fragment registers for app-service callbacks
 * on attach and drops them on detach. On the first connection it builds the contact model and its
 * adapter, and on every connection it subscribes the model to the service; a disconnect
 * unsubscribes it. The adapter reaches the list in onCreateView or in onAppServiceConnected,
 * whichever runs second. The pick is reported from onDismiss in dialog mode, or straight from
 * onItemClick when embedded.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.ContactListAdapter2;
import unnamed.ContactItem;
import unnamed.RosterContact;
import unnamed.RosterContactFactory;
import unnamed.RosterContactListener;
import unnamed.DelegatingAdapter;
import unnamed.AppServiceListener;
import unnamed.AppService2;
import unnamed.IFriendsService;
import unnamed.ParameterClickListener;
import unnamed.RosterEntryListener;
import unnamed.RosterNameComparator;
import unnamed.RosterOnlineComparator;
import unnamed.ViewUtils;

public class PickContactDialog extends ImmersiveDialogFragment implements AdapterView.OnItemClickListener, AppServiceListener
{
    public static final String TAG = "PickContactDialog";

    /**
     * Set on each service connection and cleared on disconnect.
     */
    public IFriendsService service;
    /**
     * Created only on the first connection and kept across reconnects, so the adapter and its
     * filter survive; its adapter field feeds the list.
     */
    public RosterContactListener<RosterContact> contactsModel;
    /**
     * Stays null until an item is tapped, so a dismissal without a pick reports null to the
     * activity.
     */
    public IRosterEntry selectedContact;
    /**
     * Both flags come from the arguments with a default of true and are passed to the model;
     * onlyOnline also picks the sort comparator.
     */
    public boolean onlyFriends;
    public boolean onlyOnline;

    /// UI ///
    public EditText filterInput;
    public ParameterClickListener filterWatcher;
    public ListView contactList;

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Pairs with the removal in onDetach; connection callbacks can arrive before or after
        // onCreateView, so each side checks for the other's objects.
        ViewUtils.addAppServiceListener(activity, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // setStyle runs before super.onCreate so the theme is set before the dialog is built; a
        // missing argument key turns that filter on.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Dialog);
        onlyFriends = getArguments().getBoolean("isOnlyFriends", true);
        onlyOnline  = getArguments().getBoolean("isOnlyOnline", true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.pick_contact_dialog, container, false);
        filterInput = (EditText) v.findViewById(R.id.filter);
        contactList = (ListView) v.findViewById(R.id.contacts);
        contactList.setOnItemClickListener(this);
        contactList.setEmptyView(v.findViewById(android.R.id.empty));

        // Non-null only when the service connected before the view existed; then the adapter and
        // text filter are bound here instead.
        if (contactsModel != null) {
            contactList.setAdapter(contactsModel.adapter);
            filterWatcher = new ParameterClickListener(contactsModel.adapter.getFilter(), 3);
            filterInput.addTextChangedListener(filterWatcher);
            if (filterWatcher != null) {
                // Applies the filter once to whatever text the field already holds, so the list
                // matches it without waiting for an edit.
                filterWatcher.afterTextChanged(filterInput.getEditableText());
            }
        }

        // getDialog is null when the fragment is embedded, so the title is set only in dialog
        // mode.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setTitle(R.string.pick_contact_dialog_title);
        }

        return v;
    }

    @Override
    public void onDetach()
    {
        ViewUtils.removeAppServiceListener(getActivity(), this);
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // The host activity must implement RosterEntryListener or this cast throws; the fragment's
        // own arguments are handed back with the result.
        RosterEntryListener activity = (RosterEntryListener) getActivity();
        if (activity != null) {
            activity.onRosterEntrySelected(selectedContact, getArguments());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        selectedContact = contactsModel.adapter.items.get(position).rosterEntry;
        // In dialog mode dismiss leads to onDismiss, which delivers the result, so the listener is
        // called once; embedded, there is nothing to dismiss and the result goes out here.
        if (getDialog() != null) {
            dismiss();
        } else {
            RosterEntryListener activity = (RosterEntryListener) getActivity();
            if (activity != null) {
                activity.onRosterEntrySelected(selectedContact, getArguments());
            }
        }
    }

    /**
     * Shared comparators: onAppServiceConnected installs onlineFilter when onlyOnline is set and
     * allContactsFilter otherwise.
     */
    public static final RosterOnlineComparator onlineFilter = new RosterOnlineComparator();
    public static final RosterNameComparator allContactsFilter = new RosterNameComparator();

    @Override
    public void onAppServiceDisconnected()
    {
        if (contactsModel != null) {
            try {
                // Stops the service from pushing roster changes to the model; a RemoteException is
                // swallowed and service is cleared regardless.
                service.removeListener(contactsModel);
            } catch (RemoteException e) {
            }
        }
        service = null;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService)
    {
        try {
            service = (IFriendsService) appService.getMessagingService();
            // Later connections skip this block and reuse the existing model and adapter.
            if (contactsModel == null) {
                ContactListAdapter2<RosterContact> adapter = new ContactListAdapter2<RosterContact>(getActivity(), R.layout.pick_contact_item);
                // If the view doesn't exist yet, binding is left to onCreateView, which will find
                // contactsModel set.
                if (contactList != null) {
                    contactList.setAdapter(adapter);
                    filterWatcher = new ParameterClickListener(adapter.getFilter(), 3);
                    filterInput.addTextChangedListener(filterWatcher);
                }
                contactsModel = new RosterContactListener<RosterContact>(adapter, new RosterContactFactory(), onlyFriends, onlyOnline);
                if (!onlyOnline) {
                    adapter.setComparator(allContactsFilter);
                } else {
                    adapter.setComparator(onlineFilter);
                }

                adapter.changeListener = new DelegatingAdapter(this, 10);
            }
            // Runs on every connection because the image service and the subscription belong to
            // the current one; a RemoteException from any step is logged and the existing model is
            // kept.
            contactsModel.adapter.imageService = appService.getImageService();
            service.addListener(contactsModel);
        } catch (RemoteException e) {
            Log.e(TAG, "Could not connect contact list to messaging service", e);
        }
    }
}
