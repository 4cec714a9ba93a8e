/*
 * Shows info-center events in an expandable list grouped by type, and lets the user accept or
 * decline a group's events after a confirmation dialog. onCreate builds the adapter, its handlers
 * and the list. onAppServiceConnected then fetches the services, attaches the adapter and
 * registers a listener with the events service, and onAppServiceDisconnected undoes this.
 * Accepting and declining both collect a group's children, filter them by their checked flag
 * unless a long tap takes them all, and pass them with the matching action to a non-cancelable
 * task dialog.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.AcceptAction;
import unnamed.ChildClickListener;
import unnamed.ConfirmationCallback;
import unnamed.DeclineAction;
import unnamed.InfocenterService;
import unnamed.GroupCollapseListener;
import unnamed.GroupItem;
import unnamed.GroupSelectionHandler;
import unnamed.IFriendsService;
import unnamed.IImageService;
import unnamed.ActionClickHandler;
import unnamed.InfocenterAdapter;
import unnamed.InfocenterEventListener;
import unnamed.InfocenterItem;
import unnamed.InfocenterRefresher;
import unnamed.PurchaseTask;
import unnamed.TaskDialogLauncher;
import unnamed.SelectionAction;
import unnamed.UserProfileService2;
import unnamed.ViewUtils;
import unnamed.AppService2;

public class InfocenterActivity extends BaseAppServiceActivity {

    public IFriendsService gameService;
    public UserProfileService2 tableService;
    public InfocenterService eventsService;
    public InfocenterAdapter adapter;
    public View selectionButtonsContainer;
    public View acceptButton;
    public View declineButton;
    public ExpandableListView eventsList;
    /**
     * Group whose flags and checked children drive updateSelectionButtons; while it is null, the
     * buttons keep whatever state they had.
     */
    public GroupItem currentGroup;

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        try {
            gameService = (IFriendsService) appService.getMessagingService();
            tableService = appService.getUserProfileService();
            IImageService imageService = appService.getImageService();
            // The adapter was built in onCreate, so this method relies on onCreate having run
            // before the service connects.
            adapter.imageService = imageService;
            eventsList.setAdapter(adapter);
            eventsList.setOnGroupClickListener(adapter);
            // The listener is created once and reused on reconnects, so the unregister call on
            // disconnect removes the same instance that was registered.
            if (serviceListener == null) {
                serviceListener = new InfocenterEventListener(this);
            }
            eventsService = appService.getInfocenterService();
            eventsService.registerListener(serviceListener);
        } catch (RemoteException e) {
        }
    }

    public final void acceptSelected(GroupItem group, boolean longTap) {
        ArrayList<InfocenterItem> eventList = new ArrayList<InfocenterItem>();
        ArrayList<InfocenterItem> events = getGroupChildren(group);
        for (InfocenterItem eventItem: events) {
            // Without a long tap only checked items pass; a long tap takes every child. For
            // example, a group of 3 with one checked yields 1 item on a tap and 3 on a long tap.
            if (!longTap && (!eventItem.checked)) {
                continue;
            }
            eventList.add(eventItem);
        }
        // An empty selection opens no dialog.
        if (!eventList.isEmpty()) {
            showConfirmation(eventList, acceptAction);
        }
    }

    /**
     * Same selection rules as acceptSelected, but the confirmed items go to the decline action.
     */
    public final void declineSelected(GroupItem group, boolean longTap) {
        ArrayList<InfocenterItem> eventList = new ArrayList<InfocenterItem>();
        ArrayList<InfocenterItem> events = getGroupChildren(group);
        for (InfocenterItem eventItem: events) {
            if (!longTap && (!eventItem.checked)) {
                continue;
            }
            eventList.add(eventItem);
        }
        if (!eventList.isEmpty()) {
            showConfirmation(eventList, declineAction);
        }
    }

    /**
     * Returns a new list of the group's children in adapter order.
     */
    public final ArrayList<InfocenterItem> getGroupChildren(GroupItem group) {
        ArrayList<InfocenterItem> eventListItem = new ArrayList<InfocenterItem>();
        // look the group up by its type
        int groupId = adapter.indexOfGroup(group.type);
        int groupChildCount = adapter.getChildrenCount(groupId);
        for (int i = 0; i < groupChildCount; i++) {
            InfocenterItem eventItem = adapter.getChild(groupId, i);
            eventListItem.add(eventItem);
        }
        return eventListItem;
    }

    public final void updateSelectionButtons() {
        // Looks up the group object itself, unlike getGroupChildren, which looks it up by type; -1
        // means the group is not in the adapter, so both buttons end up disabled.
        int groupIndex = adapter.indexOfGroup(currentGroup);
        boolean either = false;
        if (groupIndex != -1) {
            int groupChildCount = adapter.getChildrenCount(groupIndex);
            if (groupChildCount > 0) {
                // Stops at the first checked child, since one is enough to enable the buttons.
                for (int i = 0; i < groupChildCount; i++) {
                    InfocenterItem eventItem = adapter.getChild(groupIndex, i);
                    if (eventItem.checked) {
                        either = true;
                        break;
                    }
                }
            }
        }
        if (currentGroup != null) {
            if (currentGroup.canAccept) {
                acceptButton.setVisibility(View.VISIBLE);
                acceptButton.setEnabled(either);
            } else {
                acceptButton.setVisibility(View.GONE);
            }
            if (currentGroup.canDecline) {
                declineButton.setVisibility(View.VISIBLE);
                declineButton.setEnabled(either);
            } else {
                declineButton.setVisibility(View.GONE);
            }
        }
    }

    public final void showConfirmation(ArrayList<InfocenterItem> eventItems, SelectionAction action) {
        PurchaseTask task = new PurchaseTask(this, 2);
        task.items = eventItems;
        task.action = action;
        TaskDialogLauncher progressTask = new TaskDialogLauncher(getFragmentManager(), task, null);
        // Non-cancelable, so the dialog cannot be dismissed while the task runs;
        // ConfirmationCallback receives the result.
        progressTask.cancelable = false;
        progressTask.callback = new ConfirmationCallback(this);
        progressTask.show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Buttons always act in tap mode (longTap false), so only checked items are sent, and
        // nothing happens while the adapter has no selected group.
        if (id == R.id.btn_accept_selected) {
            if (adapter.selectedGroup != null) {
                acceptSelected(adapter.selectedGroup, false);
            }
        } else if (id == R.id.btn_decline_selected) {
            if (adapter.selectedGroup != null) {
                declineSelected(adapter.selectedGroup, false);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infocenter);
        adapter = new InfocenterAdapter(this);
        adapter.refresher = new InfocenterRefresher(this);
        adapter.groupSelectionHandler = new GroupSelectionHandler(this);
        adapter.clickHandler = new ActionClickHandler(this);
        selectionButtonsContainer = findViewById(R.id.selectionButtonsContainer);
        acceptButton = findClickableView(R.id.btn_accept_selected);
        declineButton = findClickableView(R.id.btn_decline_selected);
        eventsList = (ExpandableListView) findViewById(R.id.eventsList);
        eventsList.setOnGroupCollapseListener(new GroupCollapseListener(this));
        // Removes the list's default expand/collapse arrow.
        eventsList.setGroupIndicator(null);
        // The list swaps to this view while its adapter has no groups.
        eventsList.setEmptyView(findViewById(android.R.id.empty));
        eventsList.setOnChildClickListener(new ChildClickListener(this));
        // The accept/decline bar starts hidden.
        ViewUtils.setVisible(selectionButtonsContainer, false);

    }

    @Override
    public final void onAppServiceDisconnected() {
        adapter.imageService = null;
        // Detaches the adapter before the services go away, so the list stops drawing from them.
        eventsList.setAdapter((ExpandableListAdapter) null);
        try {
            eventsService.unregisterListener(serviceListener);
        } catch (RemoteException e) {
        }
        gameService = null;
        tableService = null;
        super.onAppServiceDisconnected();
    }

    /**
     * Created lazily in onAppServiceConnected.
     */
    public InfocenterEventListener serviceListener;
    /**
     * Both actions are built once per activity and passed to every confirmation dialog.
     */
    public final AcceptAction acceptAction = new AcceptAction(this, 1);
    public final DeclineAction declineAction = new DeclineAction(this);
}
