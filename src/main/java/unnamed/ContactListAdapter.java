/*
 * Contact list adapter that ties each ContactItem's player-status subscription to the item's time
 * in the list. remove, clear and replace2 call notifyFilterChanged on outgoing items, which
 * unsubscribes them. The adapter tracks one selected item whose action buttons are shown and
 * routes row and menu-button clicks to an ItemClickListener. It subscribes itself to the owner's
 * player status, whose toggles set selectionMode. setService binds the game service that both the
 * adapter and its items subscribe through.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.R;

public class ContactListAdapter<T extends ContactItem> extends ContactListAdapter2<T> implements View.OnClickListener, AdapterView.OnItemClickListener, BooleanListener {
	public final long ownerUserId;
	public UserProfileService privacyService;
	public boolean selectionMode;

	private ItemClickListener<T> clickListener;
	IGameService service;
	private ToggleEntry subscription;
	private T selectedItem;

	@Override
	public final void remove(T object) {
		// Under the adapter lock, the item is unsubscribed before it leaves the list, so no status
		// listener stays registered for it.
		synchronized (getLock()) {
			final ContactItem c = object;
			if (c != null) {
				c.notifyFilterChanged();
			}
			super.remove(object);
		}
	}

	public ContactListAdapter(Context context, int layoutResourceId, long ownerUserId, ItemClickListener<T> clickListener) {
		super(context, layoutResourceId);
		this.ownerUserId = ownerUserId;
		this.clickListener = clickListener;
	}

	@Override
	public final void onViewCreated(View view) {
		if (clickListener != null) {
			this.attachClickListener(view, R.id.contact);
			this.attachClickListener(view, R.id.btn_context_menu);
		}
	}

	private void attachClickListener(View view, int viewId) {
		View v = view.findViewById(viewId);
		if (v != null) {
			v.setOnClickListener(this);
			// The clicked child is tagged with its row view, and bindView tags the row with its
			// item. onClick follows that chain from child to row to item.
			v.setTag(R.id.tag_value, view);
		}
	}

	@Override
	public void bindView(View view, T item, int position) {
		super.bindView(view, item, position);
		ViewUtils.setVisibleOrGoneById(view, R.id.actionButtons, !item.actionsHidden);
		if (item.actionsHidden) {
			view.requestLayout();
		}

		view.setTag(R.id.tag_value, item);
	}

	// toggle actionButtons of the clicked item
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

		// Clicking the selected item again only deselects it. Clicking another item hides the old
		// item's buttons and shows the new one's. setActionsHidden ignores the request for the
		// owner or for user id 0, so such an item can be selected without showing buttons.
		T clickedItem = (T) adapterView.getItemAtPosition(position);

		// check if last selected item differs from current item
		boolean changeSelection;
		if (selectedItem != clickedItem) {
			changeSelection = true;
		} else {
			changeSelection = false;
		}

		// remove last selected item
		if (selectedItem != null) {
			this.selectedItem.setActionsHidden(true);
			this.selectedItem = null;
		}

		// if last selected item does not match current item
		// select current item
		if (changeSelection) {
			this.selectedItem = clickedItem;
			if (this.selectedItem != null) {
				this.selectedItem.setActionsHidden(false);
			}
		}

		notifyDataSetChanged();
	}

	@Override
	public final void clear() {
		synchronized (getLock()) {

			// remove all registered listeners
			for (ContactItem c : (filteredItems == null ? items : filteredItems)) {
				c.notifyFilterChanged();
			}

			super.clear();
		}
	}

	@Override
	public final T replace2(T oldObject, T newObject) {
		synchronized (getLock()) {
			final ContactItem old = (ContactItem) super.replace2(oldObject, newObject);
			// Replacing an item with itself must keep its subscription, so only a different old
			// item is unsubscribed.
			if ((old != null) && (old != newObject)) {
				old.notifyFilterChanged();
			}
			return (T) old;
		}
	}

	public final void setService(IGameService service) {
		if (this.service != service) {
			// clear() runs while this.service still holds the old service, because the items'
			// unsubscribe calls go through owner.service. The adapter's own listener is removed
			// through the old service for the same reason.
			if (service == null) {
				this.clear();
				if (subscription != null) {
					try {
						this.service.unsubscribePlayerStatusListener(subscription);
					} catch (RemoteException e) {
					}
				}
			}
			this.service = service;
			if (this.service != null) {
				// The same ToggleEntry is reused across services, and RemoteExceptions here are
				// ignored.
				if (subscription == null) {
					subscription = new ToggleEntry(ownerUserId, this);
				}
				try {
					this.service.subscribePlayerStatusListener(subscription);

				} catch (RemoteException e) {
				}

			}
		}
	}

	@Override
	public void onClick(View view) {
		if (clickListener != null) {
			ContactItem c = (ContactItem) ((View) view.getTag(R.id.tag_value)).getTag(R.id.tag_value);
			if (c != null) {
				clickListener.onContactClick(view, (T) c);
			}
		}
	}

	@Override
	public final void onChanged(boolean checked) {
		// Only a real change refreshes the list, and the refresh is posted to the UI thread
		// through runOnUiThread.
		if (selectionMode != checked) {
			selectionMode = checked;
			runOnUiThread(new AdapterRefreshTask(this));
		}
	}
}
