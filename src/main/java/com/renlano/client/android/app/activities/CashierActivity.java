/*
 * Runs the cashier screen: three tabs sit under a header showing the chip and currency balances.
 * initTabs builds the tabs, picks the start tab from the intent and posts a CashierUpdateTask.
 * createContentView shows the first balances and registers for property changes, which reach the
 * header 1.5 s later through balanceHandler. While the app service is connected, the activity
 * keeps a payment callback registered and gives the tournament bonus view its action service. The
 * tracker's auto-refresh is off while paused and on again on resume and destroy.
 */
package com.renlano.client.android.app.activities;

import unnamed.CashierUpdateTask;
import unnamed.UserPropertyListener;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.fragments.cashier.RefillChipsFragment;
import com.renlano.client.android.views.JmPurchaseTournamentBonusView;

import unnamed.AppService2;
import unnamed.BalanceViewUpdater;
import unnamed.CashierHost;
import unnamed.UserPropertyTracker;
import unnamed.IPaymentService;
import unnamed.PaymentHelper;
import unnamed.PaymentServiceCallback;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * Cashier screen with three tabs (buy currency, refill chips, currency help) under a header
 * showing the chip and currency balances, which follow UserPropertyTracker changes.
 */
public class CashierActivity extends BaseAppServiceTabFragmentActivity
	implements UserPropertyListener, CashierHost
{
    @SuppressWarnings("unused")
	public static final int DEFAULT_TAB   = 0;

	/**
	 * Holds the runtime class's simple name, so a subclass reports its own name here.
	 */
	public final String className = getClass().getSimpleName();

	public TextView chipsView;
	public TextView jmView;
	public AppService2 actionService;
	public PaymentServiceCallback serviceListener;
	/**
	 * Boxed flag that stays null until updateTabFragments first runs; it then holds whether the
	 * payment helper exists and reports purchases as available.
	 */
	public Boolean jmPurchaseEnabled;
	/**
	 * Created on the thread that builds the activity, and used only to delay balance header
	 * updates.
	 */
	public final Handler balanceHandler = new Handler();
	public JmPurchaseTournamentBonusView tournamentBonusView;

	@Override
	public void initTabs(Bundle primaryContentBundle) {
		// Each tab gets its own copy, so a null start bundle becomes an empty one and no tab's
		// extras leak into another's.
		if (primaryContentBundle == null) {
			primaryContentBundle = new Bundle();
		}
		Bundle buyJmBundle = BaseAppServiceTabFragmentActivity.copyBundle(primaryContentBundle);
		buyJmBundle.putString("contentName", getString(R.string.cashier_jm_currency_name));
		addTab(R.string.cashier_tab_buy_jm, "tab_buy_jm", BuyJagMoneyFragment.class, buyJmBundle);

		Bundle fragmentBundle = BaseAppServiceTabFragmentActivity.copyBundle(primaryContentBundle);
		addTab(R.string.cashier_tab_refill_chips, "tab_refill_chips", RefillChipsFragment.class, fragmentBundle);

		fragmentBundle = BaseAppServiceTabFragmentActivity.copyBundle(primaryContentBundle);
		fragmentBundle.putInt("layoutId", R.layout.help_fragment_simple_text);
		fragmentBundle.putInt("textResourceId", R.string.help_about_currency);
		addTab(R.string.cashier_tab_about_currency,
				"tab_about_currency", SettingsActivity.HelpFragment.class, fragmentBundle);

		ViewGroup tabWidget = tabHost.getTabWidget();
		int tabsCount = tabWidget.getChildCount();
		// Gives the tab strip rounded ends: with three tabs, index 0 gets tab_left, index 1 gets
		// tab_middle (1+1 < 3) and index 2 gets tab_right.
		for (int i=0; i<tabsCount; i++) {
			tabWidget.getChildAt(i).setBackgroundResource(
					(i == 0) ? R.drawable.tab_left :
					((i+1 < tabsCount) ? R.drawable.tab_middle : R.drawable.tab_right));
		}
		// Runs after every tab exists, so the tag-based tab switch in handleIntent can find its
		// target.
		handleIntent(getIntent());

		handler.post(new CashierUpdateTask(this));
	}

	@Override
	public final View createContentView(LayoutInflater inflater, ViewGroup container) {
		View contentView = inflater.inflate(R.layout.cashier, container, false);
		// Fills the header from the tracker's current totals before any change event arrives.
		UserPropertyTracker balance = app.getUserProfile();
		chipsView = (TextView) contentView.findViewById(R.id.cashChips);
		setChipsBalance(balance.totalChips);
		jmView = (TextView) contentView.findViewById(R.id.cashJm);
		setJmBalance(balance.balance);
		// Removed again in onDestroy; changes then arrive through onUserPropertyChanged.
		balance.addListener(this);
		tournamentBonusView = (JmPurchaseTournamentBonusView)contentView.findViewById(R.id.jmPurchaseTournamentBonusView);
		// If the service is not connected yet, onAppServiceConnected hands the bonus view its
		// action service later; a RemoteException here leaves the view without one.
		if ((tournamentBonusView != null) && (actionService != null)) {
			try {
				tournamentBonusView.setActionService(actionService.getActionService());
			} catch (RemoteException ex) {
			}
		}
		return contentView;
	}

	@Override
	public final void onUserPropertyChanged(final String balanceName, Object balance) {
		// "totaljm" only updates the header. "totalchips" updates the header and then falls
		// through to the refill tab, as does "blockedchips". Any other property name is ignored.
		if ("totaljm".equals(balanceName)) {
			// The third argument selects which header view the updater changes: 0 goes with
			// currency here, 1 with chips below.
			balanceHandler.postDelayed(new BalanceViewUpdater(this, balance, 0), 1500L);
			return;
		} else if ("totalchips".equals(balanceName)) {
			balanceHandler.postDelayed(new BalanceViewUpdater(this, balance, 1), 1500L);
		} else if (!"blockedchips".equals(balanceName)) {
			return;
		}

		// The refill tab may not have been created yet, so the lookup by tag can return null, and
		// then it is skipped.
		RefillChipsFragment refillChipsFragment = (RefillChipsFragment)
				getFragmentManager().findFragmentByTag("tab_refill_chips");
		if (refillChipsFragment != null) {
			refillChipsFragment.updateRefillState();
		}
	}

	/**
	 * Recomputes whether currency can be bought and pushes that flag to each buy fragment found by
	 * tag. It then restarts loader 0 of the refill fragment, with that fragment as the callbacks.
	 */
	public final void updateTabFragments() {
		PaymentHelper paymentHelper = app.paymentHelper;
		jmPurchaseEnabled = (paymentHelper != null) && paymentHelper.isPurchaseAvailable();
		FragmentManager fragmentManager = getFragmentManager();
		BuyJagMoneyFragment fragment = (BuyJagMoneyFragment) fragmentManager.findFragmentByTag("tab_buy_jm");
		if (fragment != null) {
			fragment.updateAvailability(jmPurchaseEnabled);
		}
		fragment = (BuyJagMoneyFragment) fragmentManager.findFragmentByTag("tab_buy_chips");
		if (fragment != null) {
			fragment.updateAvailability(jmPurchaseEnabled);
		}
		RefillChipsFragment refillChipsFragment = (RefillChipsFragment) fragmentManager.findFragmentByTag("tab_refill_chips");
		if (refillChipsFragment != null) {
			jmPurchaseEnabled.booleanValue();
			refillChipsFragment.getLoaderManager().restartLoader(0, null, refillChipsFragment);
		}
	}

	/**
	 * Negative balances hide the view, but its text and tag are still set; the tag keeps the raw
	 * long rather than the formatted string.
	 */
	public final void setChipsBalance(long balance) {
		ViewUtils.setVisible(chipsView, balance >= 0);
		chipsView.setText(StringUtils.decimalFormat.format(balance));
		chipsView.setTag(balance);
	}

	public final void setJmBalance(long balance) {
		ViewUtils.setVisible(jmView, balance >= 0);
		jmView.setText(StringUtils.decimalFormat.format(balance));
		jmView.setTag(balance);
	}

	@Override
	public final void onDestroy() {
		// Removes the listener added in createContentView so the tracker stops calling a destroyed
		// activity, then turns auto-refresh back on for other screens.
		UserPropertyTracker balance = app.getUserProfile();
		balance.removeListener(this);
		balance.setAutoRefresh(true);
		super.onDestroy();
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	@Override
	public final void onPause() {
		super.onPause();
		UserPropertyTracker chipsBalance = app.getUserProfile();
		// Stops tracker auto-refresh while the cashier is not in front; onResume turns it back on.
		chipsBalance.setAutoRefresh(false);
	}

	@Override
	public final void onResume() {
		UserPropertyTracker chipsBalance = app.getUserProfile();
		// Auto-refresh resumes (the changes held while paused are delivered); it is set before
		// super.onResume(). No screen queues runnables for the cashier, so nothing holds it back.
		chipsBalance.setAutoRefresh(true);
		super.onResume();
	}

	@Override
	public final void onAppServiceDisconnected() {
		if (tournamentBonusView != null) {
			tournamentBonusView.setActionService(null);
		}
		// A RemoteException here only skips unregistering; actionService is still cleared
		// afterwards.
		try {
			IPaymentService paymentService = actionService.getPaymentService();
			if (paymentService != null) {
				if (serviceListener != null) {
					paymentService.unregisterCallback(serviceListener);
				}
			}
		} catch (RemoteException ex) {
		}
		actionService = null;
		super.onAppServiceDisconnected();
	}

	@Override
	public final void onAppServiceConnected(AppService2 appService) {
		super.onAppServiceConnected(appService);
		try {
			actionService = appService;
			if (tournamentBonusView != null) {
				tournamentBonusView.setActionService(appService.getActionService());
			}
			IPaymentService paymentService = appService.getPaymentService();
			// The same callback instance is reused across reconnects, so the object registered
			// here is the one onAppServiceDisconnected unregisters.
			if (serviceListener == null) {
				serviceListener = new PaymentServiceCallback(this, 0);
			}
			// Inside the same try, so if getActionService throws first, the callback is never
			// registered for that connection.
			paymentService.registerCallback(serviceListener);
		} catch (RemoteException ex) {
		}
	}

	/**
	 * Matches the action by suffix, so any prefix works. Actions ending in neither name leave the
	 * current tab as it is.
	 */
	public final void handleIntent(Intent intent) {
		String action = intent.getAction();
		if (action.endsWith("ACTION_SHOW_CASHIER_CHIPS")) {
			tabHost.setCurrentTabByTag("tab_refill_chips");
		} else if (action.endsWith("ACTION_SHOW_CASHIER_JM")) {
			tabHost.setCurrentTabByTag("tab_buy_jm");
		}
	}
}
