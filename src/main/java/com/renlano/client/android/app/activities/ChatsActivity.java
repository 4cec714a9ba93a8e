/*
 * Runs the chat screen: a horizontal roster of contacts sits above the open conversation, with a
 * message editor and send, add-contact and smiley buttons. Roster taps and ACTION_OPEN_CHAT
 * intents open a chat in ChatListController and select the matching roster row. The buttons tagged
 * "dependsOnActiveChat" are enabled only while the roster has entries. Sending runs only while the
 * messaging service is connected. Accounts without the premium preference get a banner ad at the
 * bottom.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.applovin.mediation.ads.MaxAdView;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.fragments.PickSmileDialog;
import com.renlano.client.android.services.messaging.IRosterEntry;

import it.sephiroth.android.library.widget.HListView;

import j$.util.Objects;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AdProvider;
import unnamed.AdapterCallback;
import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.BannerAdListener;
import unnamed.ChatContact;
import unnamed.ChatListController;
import unnamed.ChatSession;
import unnamed.SmileSelectListener;
import unnamed.SymbolInputListener;
import unnamed.ContactsAdapter;
import unnamed.DispatchRunnable2;
import unnamed.EditorActionListener;
import unnamed.IFriendsService;
import unnamed.MaxAdHolder;
import unnamed.MessageTextWatcher;
import unnamed.DataChangeListener;
import unnamed.EmoticonIcons;
import unnamed.RosterEntryListener;
import unnamed.StringUtils;
import unnamed.TypedDelegate;
import unnamed.ViewUtils;

public class ChatsActivity extends BaseAppServiceActivity
	implements RosterEntryListener, DataChangeListener
{
    public static final int DEFAULT_MODE = 0;

	public ChatListController chatManager;
	public IFriendsService messagingService;
	public View bottomBar;
	public ContactsAdapter rosterAdapter;
	public EditText messageEditor;
	public SmileSelectListener smileController;
	/**
	 * False for premium accounts; when false, the banner container is hidden and no ad is created.
	 */
	public boolean showAds;

	@Override
	public final void onCreate(Bundle savedState) {
		super.onCreate(savedState);

		boolean premium = app.preferences.getBoolean("key_settings_is_premium_account", false);
		showAds = !premium;
		// The keyboard always starts hidden. In portrait the window resizes around it; in
		// landscape the content pans instead.
		int softInputMode = AppUtils.isPortrait(this) ? WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE :
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
		getWindow().setSoftInputMode(softInputMode);

		setContentView(R.layout.chats);
		bottomBar = findViewById(R.id.bottomBar);
		// Wires the adapter back to this activity, so its data changes call onDataChanged.
		rosterAdapter = new ContactsAdapter(this, null);
		rosterAdapter.host = this;
		rosterAdapter.callback = new AdapterCallback(rosterAdapter, DEFAULT_MODE);
		rosterAdapter.changeListener = this;

		HListView rosterView = (HListView)findViewById(R.id.roster);
		rosterView.setOnItemClickListener(new TypedDelegate(this, 16));
		rosterView.setEmptyView(findViewById(android.R.id.empty));
		rosterView.setAdapter(rosterAdapter);

		messageEditor = (EditText)findViewById(R.id.messageEditor);
		messageEditor.setOnEditorActionListener(new EditorActionListener(this, DEFAULT_MODE));
		messageEditor.addTextChangedListener(new MessageTextWatcher(messageEditor));
		smileController = new SymbolInputListener(messageEditor, new EmoticonIcons(this));

		ListView listView = (ListView)findViewById(R.id.chat);
		chatManager = new ChatListController(this, rosterAdapter, listView, rosterView);
		ViewUtils.addStateListener(this, chatManager);

		findClickableView(R.id.sendMessage);
		findClickableView(R.id.addContact);
		findClickableView(R.id.pickSmile);
		// Called once by hand so the bottom bar starts enabled or disabled to match the roster
		// before any data change arrives.
		onDataChanged();

		ViewGroup bannerWrapper = (ViewGroup) findViewById(R.id.banner_wrapper);
		// A layout without a banner container skips all ad setup.
		if (bannerWrapper == null) return;
		if (!showAds) {
			bannerWrapper.setVisibility(View.GONE);
			return;
		}
		for (AdProvider adProvider : AdManager.getInstance(app).providers) {
			MaxAdHolder adHolder = (MaxAdHolder) adProvider;
			ChatsActivity context = this;
			// a banner is created only once per context
			if (adHolder.getAdView(context) == null) {
				Objects.toString(context);
				// The ad unit id and resources come from the holder's own context; the view is
				// stored under this activity, so getAdView finds it on the next create.
				String adUnitId = adHolder.context.getString(R.string.applovin_banner_ad_unit_id);
				MaxAdView adView = new MaxAdView(adUnitId, adHolder.context);
				adView.setListener(new BannerAdListener(1));
				synchronized (adHolder.adViews) {
					adHolder.adViews.put(context, adView);
				}
				int bannerHeight = adHolder.context.getResources().getDimensionPixelSize(R.dimen.banner_wrapper_height);
				adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerHeight));
				adView.setBackgroundColor(Color.BLACK);
				bannerWrapper.addView(adView);
				adView.loadAd();
			}
			// only the first provider is used
			break;
		}
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		String action = intent.getAction();
		// Handles ACTION_OPEN_CHAT intents that arrive after creation; the launching intent is
		// handled in onAppServiceConnected instead.
		if (action != null && action.endsWith("ACTION_OPEN_CHAT")) {
			String contactId = intent.getStringExtra("contactJid");
			String contactName = intent.getStringExtra("contactName");
			ChatContact rosterEntry = new ChatContact(contactId, contactName);
			chatManager.openChat(rosterEntry, true);
			// The row comes from indexOf on the adapter's items, so it is -1 when no equal entry
			// is present.
			rosterAdapter.selectPosition(rosterAdapter.items.indexOf(rosterEntry));
		}
	}

	@Override
	public final void onRosterEntrySelected(IRosterEntry rosterEntry, Bundle extraBundle) {
		if (rosterEntry != null) {
			String contactJid = rosterEntry.jid;
			String contactName = rosterEntry.name;
			ChatContact contact = new ChatContact(contactJid, contactName);
			chatManager.openChat(contact, true);
			rosterAdapter.selectPosition(rosterAdapter.items.indexOf(contact));
		}
	}

	@Override
	public void onClick(View view) {
		// Only the three views registered through findClickableView in onCreate lead to an action;
		// other ids fall through.
		int id = view.getId();
		if (id == R.id.sendMessage) {
			sendMessage();
		} else if (id == R.id.addContact) {
			FragmentManager fm = getFragmentManager();
			PickContactDialog dialog = new PickContactDialog();
			Bundle args = new Bundle();
			// The picker is limited to friends and includes offline ones.
			args.putBoolean("isOnlyFriends", true);
			args.putBoolean("isOnlyOnline", false);
			dialog.setArguments(args);
			dialog.show(fm, "pick_contact_dialog");
		} else if (id == R.id.pickSmile) {
			FragmentManager fm = getFragmentManager();
			new PickSmileDialog(smileController).show(fm, "pick_smile");
		}
	}

	@Override
	public final void onAppServiceDisconnected() {
		super.onAppServiceDisconnected();
		messagingService = null;
	}

	@Override
	public final void onAppServiceConnected(AppService2 appService) {
		super.onAppServiceConnected(appService);
		try {
			// Opens the chat from the launching intent only here, once the messaging service is
			// available; a RemoteException skips opening it.
			messagingService = (IFriendsService) appService.getMessagingService();
			Intent intent = getIntent();
			if (intent.getAction() != null && intent.getAction().endsWith("ACTION_OPEN_CHAT")) {
				String contactId = intent.getStringExtra("contactJid");
				String contactName = intent.getStringExtra("contactName");
				ChatContact rosterEntry = new ChatContact(contactId, contactName);
				chatManager.openChat(rosterEntry, true);
				rosterAdapter.selectPosition(rosterAdapter.items.indexOf(rosterEntry));
			}
		} catch (RemoteException ex) {
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Used as a menu-key hook: it opens the smiley picker when the editor is enabled, and
		// returning false shows no options menu.
		if (messageEditor.isEnabled()) {
			FragmentManager fm = getFragmentManager();
			new PickSmileDialog(smileController).show(fm, "pick_smile");
		}
		return false;
	}

	@Override
	public final void onDataChanged() {
		// An empty roster clears any draft text and disables every bottom-bar control tagged
		// "dependsOnActiveChat"; a non-empty one enables them all.
		boolean empty = rosterAdapter.isEmpty();
		boolean btnEnabled = !empty;
		if (empty) {
			messageEditor.getText().clear();
		}
		ArrayList<View> controls = new ArrayList<View>();
		controls.addAll(ViewUtils.findViewsByTag(bottomBar, "dependsOnActiveChat"));
		for (View control : controls) {
			control.setEnabled(btnEnabled);
		}
	}

	/**
	 * Sends only when the service is connected, the text is not empty and a chat is open;
	 * otherwise the call does nothing. The send itself runs through runOnApp, and the editor is
	 * not cleared here.
	 */
	public final void sendMessage() {
		IFriendsService service = messagingService;
		if (service != null) {
			final String msgText = messageEditor.getText().toString();
			if (!StringUtils.isEmpty(msgText)) {
				final ChatSession activeChatController = chatManager.currentChat;
				if (activeChatController != null) {
					runOnApp(new DispatchRunnable2(this, service, activeChatController, msgText, 2));
				}
			}
		}
	}
}
