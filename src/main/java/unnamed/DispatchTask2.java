/*
 * Runs one deferred action chosen by an integer kind, on whatever thread executes it as a
 * Runnable. Each instance holds two arguments whose types depend on the kind, and run() casts them
 * and forwards them to the matching branch. The branches cover player state updates, in-app
 * purchase handling, game table and invitation flows, completing futures and task sources,
 * recording non-fatal errors, and plain forwarding to static helpers. All three fields are final,
 * so one instance always performs the same action with the same arguments. Any kind without its
 * own case falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.D1;
import com.inmobi.media.Fc;
import com.inmobi.media.J2;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.activities.GameAdsActivity;
import com.renlano.client.android.app.activities.GameAdsDialogFragment;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.ads.IGameAdsInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.util.ImageLoader;
import com.yandex.div.core.expression.variables.DivVariableController;

import io.appmetrica.analytics.impl.Eb;
import io.appmetrica.analytics.impl.V;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask2 implements Runnable
{

	public final Object arg1;

	public final Object arg2;

	/**
	 * Selects the branch in run(). Each kind fixes the types that arg1 and arg2 are cast to, so a
	 * caller must pass arguments that match the kind.
	 */
	public final int kind;

	/**
	 * Fixed to kind 0, which records the throwable as a non-fatal error through the reporter's
	 * controller.
	 */
	public DispatchTask2(CrashReporter reporter, Throwable throwable)
	{
		this.kind = 0;
		Map map = Collections.EMPTY_MAP;
		this.arg1 = reporter;
		this.arg2 = throwable;
	}

	public DispatchTask2(int kind, Object arg1, Object arg2)
	{
		this.kind = kind;
		this.arg1 = arg1;
		this.arg2 = arg2;
	}

	@Override
	public final void run()
	{

		// Cases appear in no numeric order. Each branch returns on its own, so no case falls
		// through to the next.
		switch (this.kind) {

			case 27:

				// Finds the playlist bundle registered under the request's URI in the owner's
				// tracker and loads it, passing true.
				var owner = (PlaylistRefreshTask) this.arg1;
				var request = (PlaylistRequest) this.arg2;

				((PlaylistBundle) ((PlaylistTrackerHolder) owner.trackerRef.target)
					.tracker.playlistBundles
					.get(request.uri))
					.load(true);

				return;

			// Kinds 2, 3, 9, 11, 14 and 16 only pass both arguments on to a static helper of the
			// argument's class.
			case 2: {
				D1.a((Context) this.arg1, (D1) this.arg2);
				return;
			}

			case 11: {
				Eb.a((Eb) this.arg1, (V) this.arg2);
				return;
			}

			case 15: {
				((IntentHandler) this.arg1).handleIntent((Intent) this.arg2);
				return;
			}

			case 16: {
				FilePreferences.a((FilePreferences) this.arg1, (HashMap) this.arg2);
				return;
			}

			case 3: {
				DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) this.arg1, (Throwable) this.arg2);
				return;
			}

			case 9: {
				DivVariableController.b((DivVariableController) this.arg1, (String[]) this.arg2);
				return;
			}

			case 22: {

				// Only the first purchase info in the list is used. A null or empty list updates
				// the result with null, and loading is cleared before the update so observers see
				// a finished state.
				var holder = (PurchaseResultHolder) this.arg1;

				List list = (List) this.arg2;
				GoodsPurchase product = list != null && !list.isEmpty() ? ((IGoodsPurchaseInfo) list.get(0)).message : null;
				holder.loading = false;
				holder.result.update(product);
				return;
			}

			// Unlike kind 22, this branch leaves holder.loading untouched and takes a single info,
			// or null when it is absent.
			case 21: {

				var holder = (PurchaseResultHolder) this.arg1;

				GoodsPurchase product = null;
				IGoodsPurchaseInfo goodsPurchaseInfo = (IGoodsPurchaseInfo) this.arg2;
				if (goodsPurchaseInfo != null) {

					product = goodsPurchaseInfo.message;
				}

				holder.result.update(product);
				return;
			}

			case 10: {

				var fragment = (DurakGameFragment) this.arg1;
				int i = DurakGameFragment.NO_PLACE;

				try {
					// Asks the game service to add the amount in arg2 to the fragment's table. A
					// null result counts as no status, and a RemoteException is swallowed, so only
					// a NOT_ENOUGH_CASH reply on a ready activity produces any feedback.
					com.renlano.client.android.services.gameservice.IOperationResult tableResult = fragment.gameService.addBuyIn(fragment.tableId, (Long) this.arg2);
					ResultCode2 status = tableResult == null ? null : tableResult.message.code;
					if (status == ResultCode2.NOT_ENOUGH_CASH && fragment.isActivityReady()) {

						// this task runs in the background: the dialog is shown on the UI thread
						fragment.runOnUi(() -> fragment.showNotEnoughMoneyDialog(null));
					}
				} catch (RemoteException ignored) {}

				return;
			}

			case 4: {

				var callback = (ShootOutCancelCallback) this.arg1;
				var trackInfo = (AudioTrackInfo) this.arg2;

				// Kinds 4 and 5 forward the event to the renderer's dispatcher handler. When that
				// handler is null, the event is dropped without an error.
				AudioEventDispatcher dispatcher = ((AudioTrackRenderer) callback.target).eventDispatcher;
				Handler handler = dispatcher.handler;
				if (handler != null) {
					handler.post(new AudioEventTask(dispatcher, trackInfo, 2));
				}
				return;
			}

			case 5: {

				var holder = (ServiceHolder) this.arg1;
				var marker = (UninitializedMarker) this.arg2;

				VideoEventDispatcher dispatcher = ((VideoTrackRenderer) holder.renderer).eventDispatcher;
				Handler handler = dispatcher.handler;
				if (handler != null) {
					handler.post(new VideoEventTask(dispatcher, marker, 2));
				}
				return;
			}

			case 23: {

				var payment = (PlayBillingPayment) this.arg1;
				var purchase = (Purchase) this.arg2;

				// Stays false unless the server confirms the order. notifyPurchasesUpdated always
				// receives it, even when there is no listener or parsing fails.
				boolean purchaseContent = false;

				if (payment.listener != null) {

					String publicPurchaseId = null;
					int serverPurchaseId = -1;

					try {

						String developerPayload = purchase.getDeveloperPayload();

						// The content name and price id come from the JSON developer payload when
						// there is one. Otherwise the account id becomes the content name and the
						// profile id is parsed as the price id. For example, the payload
						// {"contentName":"x","priceId":5} gives "x" and 5.
						if (!developerPayload.isEmpty()) {

							JSONObject accountObj = new JSONObject(developerPayload);
							publicPurchaseId = accountObj.getString("contentName");
							serverPurchaseId = accountObj.getInt("priceId");
						} else if (purchase.getAccountIdentifiers() != null) {

							AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
							publicPurchaseId = accountIdentifiers.getObfuscatedAccountId();

							String profileId = accountIdentifiers.getObfuscatedProfileId();

							if (profileId != null) {
								try {
									serverPurchaseId = Integer.parseInt(profileId);
								} catch (NumberFormatException ignored) {
									Log.e("v12",
										"buyContentOnServer: can't parse priceId: ".concat(profileId));
								}
							}
						}

						// Both values are required. A price id of -1, left over from a missing or
						// unparsable field, logs the purchase and skips the server call.
						if (publicPurchaseId != null && serverPurchaseId >= 0) {

							ProtoParcelable buyContent = payment.listener.buyContent(
								publicPurchaseId,
								"googleplay",
								serverPurchaseId,
								PlayBillingPayment.buildPurchaseParams(purchase)
							);
							if (buyContent != null) {
								ContentBuyResponse buyInfo = (ContentBuyResponse) buyContent.message;
								JackpotResult orderInfo = buyInfo.order;
								if (orderInfo != null) {
									// Any status other than ORDER_CREATED_SUCCESSFUL shows the
									// server's error message. A null order leaves the result false
									// without an alert.
									purchaseContent = (OrderStatus) orderInfo.status == OrderStatus.ORDER_CREATED_SUCCESSFUL;
									if (!purchaseContent) {
										payment.showAlert((String) buyInfo.order.errorMessage);
									}
								}
							}
						} else {
							Log.e("v12",
								"buyContentOnServer: can't determine contentName or priceId for purchase: " + purchase);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (RemoteException ignored) {
					}
				}

				payment.notifyPurchasesUpdated(purchaseContent);

				return;
			}

			case 25:

				((PlayBillingPayment) this.arg1).restorePurchases((ArrayList) this.arg2);
				return;

			case 17: {

				var holder = (PriceSelectionTask) this.arg1;
				boolean[] singleResultHolder = (boolean[]) this.arg2;

				// Buys the first price in the holder's list. The outcome is delivered through a
				// callback of kind 22, which carries the holder and the shared one-element result
				// array.
				holder.paymentService.purchase(
					(IPaymentSystemPrice) holder.prices.get(0),
					holder.purchaseParams,
					new CallbackDispatcher2(22,
						holder,
						singleResultHolder)
				);

				return;
			}

			case 28: {

				var source = (ResultSource) this.arg1;
				var taskSource = (TaskCompletionSource) this.arg2;

				try {

					// Any exception from compute() completes the task source exceptionally, so a
					// waiter is never left without a result.
					taskSource.setResult(source.compute());
				} catch (Exception e) {

					taskSource.setException(e);
				}

				return;
			}

			case 1: {

				var keyProvider = (PriorityThreadFactory) this.arg1;
				var runnable = (Runnable) this.arg2;

				// Priority and strict-mode policy are applied to the current thread before the
				// wrapped runnable starts, so they hold for everything it runs. A null policy
				// leaves the thread's existing policy in place.
				android.os.Process.setThreadPriority(keyProvider.threadPriority);

				final var strictMode = keyProvider.threadPolicy;
				if (strictMode != null) {
					StrictMode.setThreadPolicy(strictMode);
				}
				runnable.run();

				return;
			}

			case 24: {

				var payment = (PlayBillingPayment) this.arg1;
				var event = (PurchaseEventData) this.arg2;

				AppUtils2.toDebugString(event);
				// Only declined or processed events are restored. If several extra params carry
				// the INAPP_PURCHASE_DATA key, the loop keeps the last one.
				if (event.status == PurchaseStatus.DECLINED
					|| event.status == PurchaseStatus.PROCESSED) {

					PaymentDataBuilder extraParam = null;
					for (PaymentDataBuilder paymentDataBuilder : (List<PaymentDataBuilder>) event.extraParams) {
						if ("INAPP_PURCHASE_DATA".equals(paymentDataBuilder.key)) {
							extraParam = paymentDataBuilder;
						}
					}
					try {
						if (extraParam != null) {

							// Builds a purchase from the raw purchase data with a null signature.
							// Malformed data throws JSONException, which is logged, and the event
							// is then ignored.
							var purchase = new Purchase(extraParam.value, null);
							Objects.toString(purchase.getProducts());
							Objects.toString(event.status);
							payment.restorePurchases(Collections.singletonList(purchase));
						}
					} catch (JSONException e) {
						Log.e("v12", "onPurchaseEvent", e);
					}
				}

				return;
			}

			case 12: {

				var renderer = (SphericalRenderer) this.arg1;
				var pendingMessage = (PlaybackInfoUpdate) this.arg2;

				// Acknowledgements are counted down, and the state is applied only when the count
				// reaches zero. For example, with 3 pending acks, a message carrying 2 leaves 1
				// and returns, and a later message carrying 1 brings the count to 0 and proceeds.
				// A discontinuity flagged by any of these messages is kept until then.
				int i = renderer.pendingOperationAcks -= pendingMessage.operationAcks;
				if (pendingMessage.positionDiscontinuity) {

					renderer.pendingDiscontinuityReason = pendingMessage.discontinuityReason;
					renderer.pendingDiscontinuity = true;
				}

				if (i != 0) {
					return;
				}

				PlayerTimeline timeline1 = (PlayerTimeline) ((PlaybackState) pendingMessage.playbackState).timeline;
				long j = -9223372036854775807L;

				// When the timeline becomes empty, the masking seek position is reset to index -1
				// at 0 ms.
				if (!((PlayerTimeline) renderer.playbackState.timeline).isEmpty() && timeline1.isEmpty()) {

					renderer.maskingWindowIndex = -1;
					renderer.maskingWindowPositionMs = 0L;
				}
				if (!timeline1.isEmpty()) {

					List asList = Arrays.asList(((PlaylistTimeline) timeline1).timelines);
					// The child timelines are matched to the media source holders by index, so the
					// two counts must be equal.
					AndroidUtils.checkState(asList.size() == renderer.mediaSourceHolders.size());

					for (int i2 = 0; i2 < asList.size(); i2++) {

						((MediaSourceHolder) renderer.mediaSourceHolders.get(i2)).timeline = (PlayerTimeline) asList.get(i2);
					}
				}
				boolean discontinuity = renderer.pendingDiscontinuity;
				boolean periodChanged;
				if (discontinuity) {

					// The period counts as changed unless both the period id and the position are
					// unchanged. The new discontinuity position is compared with the current
					// positionUs.
					periodChanged = (((PeriodKey) ((PlaybackState) pendingMessage.playbackState).periodId).equals((PeriodKey) renderer.playbackState.periodId) && ((PlaybackState) pendingMessage.playbackState).discontinuityPositionUs == renderer.playbackState.positionUs) ? false : true;
					if (periodChanged) {

						if (timeline1.isEmpty()
							|| ((PeriodKey) ((PlaybackState) pendingMessage.playbackState).periodId).isAd()) {

							// For an empty timeline or an ad period, the raw discontinuity
							// position is used. Otherwise the period's offset in its window is
							// added, so 2,000,000 µs with an offset of 500,000 µs gives 2,500,000
							// µs.
							j = ((PlaybackState) pendingMessage.playbackState).discontinuityPositionUs;
						} else {

							PlaybackState state = (PlaybackState) pendingMessage.playbackState;
							Object periodUid = ((PeriodKey) state.periodId).periodUid;
							PeriodInfo primaryPeriodInfo = renderer.period;
							timeline1.getPeriodByUid(periodUid, primaryPeriodInfo);
							j = state.discontinuityPositionUs + primaryPeriodInfo.positionInWindowUs;
						}
					}
				} else {
					periodChanged = false;
				}
				// The flag is cleared before the update so the next batch of acknowledgements
				// starts without a stale discontinuity.
				renderer.pendingDiscontinuity = false;
				renderer.updatePlaybackState((PlaybackState) pendingMessage.playbackState, 1, periodChanged, renderer.pendingDiscontinuityReason, j, -1);

				return;
			}

			case 13: {

				var cb = (PlayerImpl) this.arg1;
				var pendingMessage = (PlaybackInfoUpdate) this.arg2;

				// This case follows the same steps as kind 12 for a different player type. Its
				// updatePlaybackState call takes one more argument, passed as false.
				int i = cb.pendingOperationAcks -= pendingMessage.operationAcks;
				if (pendingMessage.positionDiscontinuity) {

					cb.pendingDiscontinuityReason = pendingMessage.discontinuityReason;
					cb.pendingDiscontinuity = true;
				}

				if (i != 0) {
					return;
				}

				Timeline2 timeline = (Timeline2) ((PlaybackState) pendingMessage.playbackState).timeline;
				long j = -9223372036854775807L;

				if (!((Timeline2) cb.playbackState.timeline).isEmpty() && timeline.isEmpty()) {

					cb.maskingWindowIndex = -1;
					cb.maskingWindowPositionMs = 0L;
				}
				if (!timeline.isEmpty()) {

					List asList = Arrays.asList(((ConcatTimeline) timeline).timelines);
					Assertions.checkState(asList.size() == cb.mediaSourceHolders.size());

					for (int i2 = 0; i2 < asList.size(); i2++) {

						((MediaSourceEntry) cb.mediaSourceHolders.get(i2)).timeline = (Timeline2) asList.get(i2);
					}
				}
				boolean discontinuity = cb.pendingDiscontinuity;
				boolean periodChanged;
				if (discontinuity) {

					periodChanged = (((PeriodId) ((PlaybackState) pendingMessage.playbackState).periodId).equals((PeriodId) cb.playbackState.periodId) && ((PlaybackState) pendingMessage.playbackState).discontinuityPositionUs == cb.playbackState.positionUs) ? false : true;
					if (periodChanged) {

						if (timeline.isEmpty()
							|| ((PeriodId) ((PlaybackState) pendingMessage.playbackState).periodId).isAd()) {

							j = ((PlaybackState) pendingMessage.playbackState).discontinuityPositionUs;
						} else {

							PlaybackState state = (PlaybackState) pendingMessage.playbackState;
							Object periodUid = ((PeriodId) state.periodId).periodUid;
							PeriodInfo period = cb.period;
							timeline.getPeriodByUid(periodUid, period);
							j = state.discontinuityPositionUs + period.positionInWindowUs;
						}
					}
				} else {
					periodChanged = false;
				}
				cb.pendingDiscontinuity = false;
				cb.updatePlaybackState((PlaybackState) pendingMessage.playbackState, 1, periodChanged, cb.pendingDiscontinuityReason, j, -1, false);

				return;
			}

			case 0: {

				var reporter = (CrashReporter) this.arg1;
				var throwable = (Throwable) this.arg2;

				Map map = Collections.EMPTY_MAP;
				CrashController controller = reporter.controller;
				Thread thread = Thread.currentThread();
				long currentTimeMillis = System.currentTimeMillis();
				CrashHandler handler = controller.exceptionHandler;
				// Non-fatal events are skipped while a crash is being handled
				if (handler == null || !handler.handlingException.get()) {
					// Whole seconds are kept, dropping the remainder, so 12,345 ms becomes 12 s.
					long timestampSeconds = currentTimeMillis / 1000L;
					String sessionId = controller.getCurrentSessionId();
					// Without an open session there is nowhere to store the event, so it is only
					// logged and then dropped.
					if (sessionId == null) {
						Log.w("FirebaseCrashlytics",
							"Tried to write a non-fatal exception while no session was open.", null);
					} else {
						EventMetadata metadata = new EventMetadata(sessionId, timestampSeconds, map);
						controller.sessionRecorder.persistEvent(throwable, thread, "error", metadata, false);
					}
				}

				return;
			}

			case 7: {

				TaskHolder taskHolder = (TaskHolder) this.arg1;

				((PlaybackPipeline) taskHolder.owner).listener.getClass();

				return;
			}

			case 18: {

				AdsCallback adsCallback = (AdsCallback) this.arg1;
				var gameAdsInfo = (IGameAdsInfo) this.arg2;

				GameAdsActivity gameAdsActivity = (GameAdsActivity) adsCallback.activity;
				ProtoParcelable gameAdsInfoFromService = gameAdsInfo;
				// A missing info or an empty ad list closes the activity. Otherwise a dialog
				// receives the info under "game_ads_info" and reports its dismissal to the
				// activity.
				if (gameAdsInfoFromService == null || ((AdsList) gameAdsInfoFromService.message).values
					.size() <= 0) {
					gameAdsActivity.finish();
				} else {
					GameAdsDialogFragment gameAdsDialogFragment = new GameAdsDialogFragment();
					Bundle arguments = new Bundle();
					arguments.putParcelable("game_ads_info",
					                        gameAdsInfoFromService);
					gameAdsDialogFragment.setArguments(arguments);
					gameAdsDialogFragment.dismissListener = gameAdsActivity;
					gameAdsDialogFragment.show(gameAdsActivity.getFragmentManager(),
					                           "game_ads_dialog");
				}

				return;
			}

			case 26: {

				var consumer = (EventConsumer) this.arg1;
				consumer.consume((EventPayload) this.arg2);

				return;
			}

			case 19: {

				var fragment = (GameFragment) this.arg1;
				var gameService = (IGameService) this.arg2;

				int[][] layout = GameFragment.placeLayouts;

				try {
					// The seat is left for the fragment's table. A RemoteException is ignored.
					gameService.leaveTableSeat(fragment.tableId);
				} catch (RemoteException ignored) {
				}

				return;
			}

			case 20: {

				GameTableController gameTableController = (GameTableController) this.arg1;
				var invitationToTable = (GameEvent) this.arg2;

				var appService = gameTableController.service;
				IUserPrivacyProperties userPrivacyProperties = appService
					.getModule4()
					.getPrivacyProperties();
				// When no privacy properties are available, the invitation is dropped. ACCEPT_ALL
				// always shows the invitation, ACCEPT_FRIEND shows it only to a roster entry
				// subscribed in both directions, and any other level drops it.
				if (userPrivacyProperties != null) {

					AccessLevel privacyLevel = userPrivacyProperties.getPropertyValue(PrivacyOption2.INVITE_TO_TABLES);
					if (privacyLevel == AccessLevel.ACCEPT_ALL) {
					} else if (privacyLevel != AccessLevel.ACCEPT_FRIEND) {
						return;
					} else {
						MessagingService messagingService = appService.getModule5();
						var jid = messagingService.buildJid(invitationToTable.userId);

						IRosterEntry rosterEntry = messagingService.getRosterEntry(jid);
						if (rosterEntry == null || rosterEntry.subscription != RosterSubscriptionType.BOTH) {
							return;
						}
					}

					String inviterNick = invitationToTable.nick;
					var invitationToTableParams = new Bundle();
					invitationToTableParams.putParcelable("tableInfo",
						new ITableInfo(invitationToTable.tableInfo));
					invitationToTableParams.putLong("inviterUserIdKey",
						invitationToTable.userId);
					invitationToTableParams.putString("inviterNick", inviterNick);
					// Queues the invitation dialog with the table info, the inviter's id and nick,
					// and the notification text.
					appService.appHelper.enqueueDialog((Class) gameTableController
							.getBaseApplication()
							.resolveActivityClass(PendingInvitationDialogFragment.class),
						invitationToTableParams, inviterNick, appService.getResources().getString(R.string.notification_text_invitation_to_table));
				}

				return;
			}

			case 6: {

				var bundle = (PlaylistBundle) this.arg1;
				var uri = (Uri) this.arg2;

				// The pending flag is cleared before the load starts, so a request made during the
				// load is not treated as already pending.
				bundle.loadPending = false;
				bundle.loadImmediately(uri);

				return;
			}

			case 8: {

				var callable = (Callable) this.arg1;
				var holder = ((ResultFuture) ((MultiRoleAdapter) this.arg2).target);

				try {
					// Like kind 28, this branch completes the holder with the callable's result or
					// fails it with whatever the callable throws.
					holder.complete(callable.call());
				} catch (Exception e) {
					holder.fail(e);
				}

				return;
			}

			case 14:

				Fc.a((J2) this.arg1, (Fc) this.arg2);
				return;

			// Every kind without a case lands here and is treated as an image URL string plus a
			// load callback.
			default: {
				ImageLoader.a((String) this.arg1, (ImageLoadCallback) this.arg2);
				return;
			}
		}
	}
}
