/*
 * Serves each call of the messaging binder interface by delegating to a MessagingService and its
 * ChatManager. On first registration, listener methods add the callback to the service's or chat
 * manager's list and immediately push the current roster or chat list to it. Other methods look up
 * chats by jid or build jids from numeric ids through the service. toggleIgnored edits a copy of
 * the privacy list, hands it to the service and shows a toast with the outcome.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.List;

/** Implementation of the messaging service aidl interface */
final class MessagingServiceHandler extends MessagingServiceStub {
	private MessagingService service;

	public MessagingServiceHandler(MessagingService service) {
		this.service = service;
	}

	@Override
	public final void addRosterListener(final RosterListener2 listener) throws RemoteException {
		boolean addedFirstTime = false;
		synchronized (service.rosterListeners) {
			if (!service.rosterListeners.contains(listener)) {
				addedFirstTime = true;
				service.rosterListeners.add(listener);
			}
		}
		// The snapshot is sent after the synchronized block ends, so the remote callback runs
		// without holding the roster listener lock, and only a newly added listener receives it.
		if (addedFirstTime) {
			listener.onRosterLoaded(new ArrayList<>(service.rosterEntries.values()));
		}
	}

	@Override
	public final void removeRosterListener(RosterListener2 listener) {
		synchronized (service.rosterListeners) {
			service.rosterListeners.remove(listener);
		}
	}

	@Override
	public final void addRoomsListener(final ChatListListener listener) {
		ChatManager chatManager = service.chatManager;
		if (!chatManager.listeners.contains(listener)) {
			chatManager.listeners.add(listener);
			try {
				int size = chatManager.chatsByJid.size();
				// Both lists are filled in one pass over chatsByJid, so index i in each refers to
				// the same chat; if the callback fails, the listener stays registered.
				ArrayList<String> chats = new ArrayList<>(size);
				ArrayList<String> chatDisplayNames = new ArrayList<>(size);
				for (MessageList ml : chatManager.chatsByJid.values()) {
					chats.add(ml.name);
					chatDisplayNames.add(ml.title);
				}
				listener.onChatsUpdated(chats, chatDisplayNames);
			} catch (RemoteException e) {
			}
		}
	}

	@Override
	public final void removeRoomsListener(ChatListListener listener) {
		service.chatManager.listeners.remove(listener);
	}

	@Override
	public final void addRoomStateListener(String id, ChatEventsListener listener) {
		MessageList ml = service.chatManager.findChat(id, null);
		if (ml != null) {
			ml.addListener(listener);
		}
	}

	@Override
	public final void removeRoomStateListener(String id, ChatEventsListener listener) {
		MessageList ml = service.chatManager.findChat(id, null);
		if (ml != null) {
			ml.removeListener(listener);
		}
	}

	@Override
	public final void sendMessage(String rcptJid, String body) {
		// The body goes first to deliverMessage with the user's own jid and profile jid, then out
		// as a request; a recipient recognised by isGroupChat is sent as GROUPCHAT, anything else
		// as CHAT.
		service.deliverMessage(service.buildUserJid(service.getUserId()),
				service.getSession().getProfile().jid,
				rcptJid, body);

		ChatType chatType = ConnectionUtils.isGroupChat(rcptJid) ? ChatType.GROUPCHAT : ChatType.CHAT;
		MessageBuilder builder = new MessageBuilder();
		builder.setJid(rcptJid).setType(chatType).setBody(body);
		service.sendMessage(MessagingService.newRequest().build(builder));
	}

	@Override
	public final void updateRoomInfo(String jid, String roomName, String description) {
		ChatManager chatManager = service.chatManager;
		chatManager.createChat(jid, roomName, description);
	}

	@Override
	public final String leaveRoomById(long roomId) {
		ChatManager chatManager = service.chatManager;
		String roomJid = service.buildRoomJid(roomId);
		chatManager.createRoom(roomJid, null);
		return roomJid;
	}

	@Override
	public final void setRoomNickname(long roomId, String nickname) {
		service.authorizeUser2(getJidById(roomId), nickname);
	}

	@Override
	public final void removeRoom(String jid) {
		service.chatManager.destroyChat(jid);
	}

	@Override
	public final void clearUnreadMessages(String rcptJid) {
		ChatManager chatManager = service.chatManager;
		// When no chat matches, nothing is cleared; otherwise the chat's counter is reset and
		// unread_messages rows whose fromJid matches case-insensitively are deleted.
		MessageList ml = chatManager.findChat(rcptJid, null);
		if (ml != null) {
			ml.resetCount();
			chatManager.database.delete("unread_messages", "UPPER(fromJid) = UPPER(?)",
					new String[] { rcptJid });
		}
	}

	@Override
	public final String getJidById(long id) {
		return service.buildUserJid(id);
	}

	@Override
	public final void closeRoom(String jid) {
		MessageList ml = service.chatManager.findChat(jid, null);
		if (ml != null) {
			ml.touch();
		}
	}

	@Override
	public final void closeRoomById(long id) {
		service.removeContact2(getJidById(id));
	}

	@Override
	public final boolean isMutualSubscription(long id) {
		MessagingService ms = service;
		IRosterEntry rosterEntry = ms.getRosterEntry(ms.buildUserJid(id));
		// Returns false both when there is no roster entry for the built jid and when the
		// subscription is anything other than BOTH.
		return rosterEntry != null && rosterEntry.subscriptionType == RosterSubscriptionType.BOTH;
	}

	@Override
	public final boolean isNotIgnored(long userId) {
		IgnoreListEntry item = service.findPrivacyItem(userId);
		return item != null && !item.ignored;
	}

	@Override
	public final boolean toggleIgnored(long userId, String userName) {
		MessagingService ms = service;
		boolean result = false;
		boolean isMutedNow = true;
		// With a null privacy list nothing changes, result stays false and the error toast is
		// shown.
		if (ms.privacyList != null) {
			List<IgnoreListEntry> newList = new ArrayList<IgnoreListEntry>(ms.privacyList);
			IgnoreListEntry item = ms.findPrivacyItem(userId);
			if (item == null) {
				// Find greatest position
				Integer lastPosition = null;
				for (IgnoreListEntry entry : newList) {
					if ((lastPosition == null) || (lastPosition < entry.position)) {
						lastPosition = entry.position;
					}
				}
				// An empty list gives position 0, its size; otherwise the new entry goes one past
				// the largest position. Example: positions 0, 2, 5 give 6.
				if (lastPosition == null) {
					lastPosition = newList.size();
				} else {
					lastPosition++;
				}

				// add new item
				item = new IgnoreListEntry();
				item.setIgnored(false)
						.setVisible(true)
						.setInList(true)
						.setType(IgnoreItemType.jid)
						.setJid(ms.buildUserJid(userId))
						.setPosition((int) lastPosition);
				newList.add(item);
				isMutedNow = true;
			} else {
				if (item.ignored) {
					item.setIgnored(false)
							.setVisible(true)
							.setInList(true);
					isMutedNow = true;
				} else {
					// The last remaining entry is never removed; it is marked ignored, hidden and
					// out of the list instead, so the list passed to updatePrivacyList is never
					// empty.
					if (newList.size() > 1) {
						// remove item
						newList.remove(item);
						isMutedNow = false;
						if (item.persisted) {
							// correct position of items with greater position
							int itemPosition = item.position;
							// Persisted entries after the removed one shift down by one to close
							// the gap. Example: removing position 2 from 0, 1, 2, 3 turns 3 into
							// 2.
							for (IgnoreListEntry entry : newList) {
								if (entry.persisted && (entry.position > itemPosition)) {
									entry.setPosition(entry.position - 1);
								}
							}
						}
					} else {
						item.setIgnored(true)
								.setVisible(false)
								.setInList(false);
						isMutedNow = false;
					}
				}
			}
			result = ms.updatePrivacyList(newList);
		}

		// show result message and return result
		Context appContext = ms.context.getApplicationContext();
		// isMutedNow picks the add-user text; it is true when an entry is added or un-ignored and
		// false when one is removed or marked ignored.
		ms.showToast(result ? appContext.getString(isMutedNow ? R.string.ignore_list_add_user : R.string.ignore_list_remove_user,
				userName)
				: appContext.getString(R.string.ignore_list_change_err));
		return result;
	}
}
