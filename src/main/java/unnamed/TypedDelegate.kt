/*
 * Routes many unrelated callback interfaces through one object, where the constructor's target and
 * kind decide what each callback does. Most callbacks cast target to the single type they serve
 * and forward to it. These targets include an account-linking fragment, an ad view or presenter
 * callback, a gift view holder, a login activity and an AppCompat window delegate, so a delegate
 * must only get callbacks that match its target or the cast throws. The methods that serve several
 * roles switch on kind. The secondary constructors fix the kind and build the target, and the
 * companion builds targets for bare kinds and turns Dolby Vision configuration bytes into a
 * delegate holding a codecs string.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.Format
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.protobuf.micro.MessageMicro
import com.renlano.client.android.app.BaseApplication
import com.renlano.client.android.app.activities.BaseLoginActivity
import com.renlano.client.android.app.activities.CardView
import com.renlano.client.android.app.activities.ChatsActivity
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity
import com.renlano.client.android.app.activities.registration.RegistrationActivity
import com.renlano.client.android.app.base.R
import com.renlano.client.android.fragments.AccountLinkingFragment
import com.renlano.client.android.fragments.BuddiesFragment
import com.renlano.client.android.fragments.FortuneWheelDialogFragment
import com.renlano.client.android.fragments.GameFragment
import com.renlano.client.android.services.ProtoParcelable
import com.renlano.client.android.services.action.IGiftInfo
import com.renlano.client.android.services.clubs.IClubNewsThread
import com.renlano.client.android.services.userprofile.IPlatformAccountLinkResponse
import io.bidmachine.AdListener
import io.bidmachine.AdProcessCallback
import io.bidmachine.ViewAd
import io.bidmachine.media3.exoplayer.drm.DrmSession
import io.bidmachine.rendering.ad.view.AdView
import it.sephiroth.android.library.widget.AbsHListView
import java.lang.reflect.Method
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.internal.AbortFlowException
import androidx.appcompat.R as AppCompatR
import com.valvoro.client.android.app.durak.R as DurakR

/**
 * Both fields are public and read by the callbacks. Only onResult, collect, handleResponse and
 * isCanceled compare kind; every other callback uses target alone.
 */
class TypedDelegate(@JvmField val target: Any?, @JvmField val kind: Int) :
    InsetsListener, GiftProgressCallback, AdListener<ViewAd>, RenderedAdListener<AdView>, ResponseHandler,
    ListDialogListener, PageStateListener, ResultListener<Any?>, ItemSelectionListener, DataChangeListener,
    InstanceFactory, EngagementSignalsListener, SuccessContinuation<AppSettings, Void>, ValueFlow<Any?>,
    DeepLinkListener, EventChannelListener, ToggleListener {

    /**
     * Builds the target from kind through createTarget: kinds 9, 10, 12, 21 and 27 get their own
     * holder objects, and any other kind gets the composite message info source.
     */
    constructor(kind: Int) : this(createTarget(kind), kind)

    /**
     * Presenter callbacks take kind 6. The AdView listener methods cast this target to
     * AdPresenterCallback and then to AdProcessBridge or AdViewPresenter, so the object passed
     * here needs those types as well.
     */
    constructor(callback: AdPresenterCallback) : this(callback, 6)

    /**
     * Chooses the connector by platform level: API 26 and above get Api26Connector and older
     * releases get LegacyConnector. Both get the same three arguments, and the delegate gets kind
     * 0.
     */
    constructor(context: Context, name: ComponentName, config: ConnectorConfig) : this(
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Connector(context, name, config)
        } else {
            LegacyConnector(context, name, config)
        },
        0
    )

    /**
     * The crash task context becomes the target with kind 19, and then() later reads its
     * controller.
     */
    constructor(context: CrashTaskContext, name: String) : this(context, 19)

    /**
     * The DRM session methods keep no resources: acquire and release do nothing, getCryptoConfig
     * has no config, getSchemeUuid reports the nil UUID and getState returns a fixed 1.
     */
    fun acquire(dispatcher: DrmEventDispatcher) {}

    fun getDefaultResult(request: ResultRequest): RequestResult {
        return RequestResult.DEFAULT
    }

    fun getCryptoConfig(): CryptoSettings? {
        return null
    }

    /**
     * Works only when target holds a DrmSession.DrmSessionException; with any other target the
     * cast throws.
     */
    fun getError(): DrmSession.DrmSessionException {
        return target as DrmSession.DrmSessionException
    }

    fun getSchemeUuid(): UUID {
        return MediaConstants.UUID_NIL
    }

    fun getState(): Int {
        return 1
    }

    fun release(dispatcher: DrmEventDispatcher) {}

    override fun onTextEvent(channel: EventChannel, text: String) {}

    /**
     * Answers in three tiers. A format with no image MIME type gets code 0, an image type that is
     * unlisted or too new for the running platform gets code 1, and a supported image type gets
     * code 4.
     */
    fun supportsFormat(format: Format): Int {
        val mimeType = format.m
        if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
            val imageMimeType = format.m
            val sdkInt = PlatformUtil.sdkInt
            var index = -1
            // Maps the MIME string to a slot so the platform checks below can group types. An
            // image type not listed here keeps -1 and matches no branch below.
            when (imageMimeType) {
                "image/avif" -> index = 0
                "image/heic" -> index = 1
                "image/heif" -> index = 2
                "image/jpeg" -> index = 3
                "image/webp" -> index = 4
                "image/bmp" -> index = 5
                "image/png" -> index = 6
            }
            // AVIF needs API 34 and HEIC/HEIF need API 26; when the check fails, control falls out
            // of the when to code 1. Example: image/heic on API 25 gives index 1, the inner if is
            // false, and the method returns create(1, 0, 0, 0).
            when (index) {
                0 -> if (sdkInt >= 34) {
                    return Capabilities.create(4, 0, 0, 0)
                }
                1, 2 -> if (sdkInt >= 26) {
                    return Capabilities.create(4, 0, 0, 0)
                }
                // JPEG, WebP, BMP and PNG are accepted on any platform level.
                3, 4, 5, 6 -> return Capabilities.create(4, 0, 0, 0)
            }
            return Capabilities.create(1, 0, 0, 0)
        }
        return Capabilities.create(0, 0, 0, 0)
    }

    /**
     * Kind 3 syncs the account-linking list with the server's link response. Every other kind
     * ignores result and only clears resultHolder on the fortune wheel fragment.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            3 -> {
                val response: ProtoParcelable<*>? = result as IPlatformAccountLinkResponse?
                val fragment = target as AccountLinkingFragment
                AppUtils2.dumpProtoParcelable(response)
                // A null response, or a status that is missing or not OK, returns without touching
                // the items, so their loading and linked flags stay as they were.
                if (response != null) {
                    val status = (response.message as PlatformAccountLinksResponse).result
                    if (status != null && status.code == ProfileResultCode.OK) {
                        // First pass clears every loading flag and redraws only the rows whose
                        // flag was set.
                        var i = 0
                        while (true) {
                            val adapter = fragment.itemAdapter
                            val items = adapter.items
                            if (i >= items.size) {
                                break
                            }
                            val item = items[i]
                            if (item.loading) {
                                item.loading = false
                                adapter.notifyItemChanged(i)
                            }
                            i++
                        }
                        val linkedAccounts = (response.message as PlatformAccountLinksResponse).links
                        val linkedIndexes = ArrayList<Int>()
                        // Second pass finds the first row whose type is the same object (===) as
                        // the link's type and marks it linked. A link with no matching row is
                        // logged and skipped, and its index is not recorded.
                        for (account in linkedAccounts as List<ClusterInfo>) {
                            val adapter = fragment.itemAdapter
                            val platform = account.type
                            var index = 0
                            while (true) {
                                val items = adapter.items
                                if (index >= items.size) {
                                    index = -1
                                    break
                                }
                                if (items[index].type === platform) {
                                    break
                                }
                                index++
                            }
                            if (index < 0) {
                                Log.w("AccountLinkingFragment", "Unknown platform: " + account.type)
                            } else {
                                val linkedAdapter = fragment.itemAdapter
                                val item = linkedAdapter.items[index]
                                if (!item.linked) {
                                    item.linked = true
                                    linkedAdapter.notifyItemChanged(index)
                                }
                                linkedIndexes.add(index)
                            }
                        }
                        // Third pass unlinks every row the second pass did not match. Example:
                        // rows [A, B, C] with A and C linked and a response listing only B leave B
                        // linked and A and C unlinked, each changed row notified once.
                        var index = 0
                        while (index < fragment.itemAdapter.items.size) {
                            if (!linkedIndexes.contains(index)) {
                                val adapter = fragment.itemAdapter
                                val item = adapter.items[index]
                                if (item.linked) {
                                    item.linked = false
                                    adapter.notifyItemChanged(index)
                                }
                            }
                            index++
                        }
                        return
                    }
                }
                return
            }
            else -> {
                (target as FortuneWheelDialogFragment).resultHolder = null
                return
            }
        }
    }

    override fun onStateChanged(state: Int) {}

    /**
     * Wraps this delegate and the new state in a ToggleTask for the activity's runOnUiThread. That
     * call runs the task at once when already on the UI thread and posts it otherwise.
     */
    override fun onToggle(enabled: Boolean) {
        (target as GameFragment).activity.runOnUiThread(ToggleTask(this, enabled))
    }

    /**
     * Converts the rendering error to an AdError, passing AdError.SHOW_FAILED as the fallback, and
     * reports it through the bridge's process callback. onViewLoadFailed does the same with
     * LOAD_FAILED.
     */
    override fun onViewShowFailed(view: AdView, error: RenderError) {
        val callback = target as AdPresenterCallback
        val fallback = AdError.SHOW_FAILED
        val adError = AdErrors.fromRenderError(error, fallback)
        val bridge = callback as AdProcessBridge
        (bridge.processCallback as AdProcessCallback).processShowFail(adError)
    }

    /**
     * Kind 20 collects the target SourceFlow through a MappingCollector. Any other kind collects
     * target as a ValueFlow through an OwnedCollector, and an AbortFlowException carrying this
     * call's owner ends collection normally.
     */
    override suspend fun collect(collector: ValueCollector<Any?>) {
        when (kind) {
            20 -> (target as SourceFlow).collect(MappingCollector(collector, 0))
            else -> {
                // The owner token tells this collection's abort apart from one thrown by a nested flow.
                val owner = Any()
                val resultRef = ValueRef()
                try {
                    (target as ValueFlow<Any?>).collect(OwnedCollector(resultRef, collector, owner, 2))
                } catch (e: AbortFlowException) {
                    // An abort carrying a different owner belongs to another collection, so it is
                    // rethrown for that collection to handle instead of being swallowed here.
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }
        }
    }

    /**
     * A viewability error is wrapped as an AdError with code 108 and the error's details. Without
     * an error, the event is forwarded with a null AdError.
     */
    override fun onViewabilityEvent(view: AdView, event: ViewabilityEvent, error: ViewabilityError?) {
        val callback = target as AdPresenterCallback
        val adError = if (error != null) AdError(108, error.details) else null
        val bridge = callback as AdProcessBridge
        (bridge.processCallback as AdProcessCallback).onNetworkViewabilityEvent(event, adError)
    }

    override fun onViewAppeared(view: AdView) {}

    override fun onViewDisappeared(view: AdView) {}

    override fun onViewFinished(view: AdView) {}

    /**
     * Loading shows the progress view and hides the content; onLoadFinished reverses both, so
     * these two callbacks never leave both views shown.
     */
    override fun onLoadStarted() {
        val holder = target as GiftViewHolder
        ViewUtils.setVisible(holder.progressView, true)
        ViewUtils.setVisible(holder.contentView, false)
    }

    override fun onLoadFinished() {
        val holder = target as GiftViewHolder
        ViewUtils.setVisible(holder.progressView, false)
        ViewUtils.setVisible(holder.contentView, true)
    }

    /**
     * Dispatches on the exact label, and an unmatched or null item does nothing. Registration
     * opens RegistrationActivity with request code 2, both login paths use request code 1, and the
     * three social labels reuse the activity's button click handling.
     */
    override fun onSelected(item: String?) {
        val activity = target as BaseLoginActivity
        if ("Registration" == item) {
            activity.setAuthStrategy(BaseApplication.AuthStrategy.INTERNAL)
            activity.startActivityForResult(Intent(activity, RegistrationActivity::class.java), 2)
            return
        }
        if ("Login" == item) {
            activity.setAuthStrategy(BaseApplication.AuthStrategy.INTERNAL)
            activity.startActivityForResult(IntentFactory.createIntent("ACTION_ENTER_LOGIN_DATA"), 1)
            return
        }
        if ("Guest login" == item) {
            // Guest login differs from Login only in the GUEST strategy and the intent action.
            activity.setAuthStrategy(BaseApplication.AuthStrategy.GUEST)
            activity.startActivityForResult(IntentFactory.createIntent("ACTION_ENTER_GUEST_UID"), 1)
            return
        }
        if ("Support" == item) {
            AppUtils.sendSupportEmail(activity)
            return
        }
        if ("Odnoklassniki" == item) {
            activity.handleClick(R.id.button_auth_with_ok)
            return
        }
        if ("VKontact" == item) {
            activity.handleClick(R.id.button_auth_with_vk)
            return
        }
        if ("GooglePlus" == item) {
            activity.handleClick(R.id.button_auth_with_gp)
        }
    }

    /**
     * Resolves a context from the view's context and the view itself, then opens the click action
     * with it.
     */
    override fun onViewActionRequested(view: AdView, action: ClickAction) {
        val context = ContextResolver.resolve(view.context, view)
        AdActions.open(context, action)
    }

    override fun onPositionChanged(position: Int) {}

    /**
     * Stores the gift info on the holder and shows the price with its bonus added. Example: price
     * 200 and bonusPercent 25 give (25 + 100) * 200 / 100 = 250, formatted by the shared decimal
     * format; a null gift clears the text.
     */
    override fun onGiftInfoChanged(giftInfo: IGiftInfo?) {
        val holder = target as GiftViewHolder
        holder.giftInfo = giftInfo
        val priceView = holder.priceView
        val text: String?
        if (giftInfo != null) {
            val gift = giftInfo.message as GiftInfoWrapper
            val price = gift.price
            val amount = ((gift.bonusPercent + 100) * price / 100).toLong()
            text = StringUtils.decimalFormat.format(amount)
        } else {
            text = null
        }
        priceView.text = text
    }

    override fun onItemSelected(listView: AbsHListView?, view: View?, position: Int) {
        (target as ChatsActivity).rosterAdapter.selectPosition(position)
    }

    /**
     * Each call inflates a new card view with the table layout as parent, using that layout's
     * context, and gives the card the card back drawable.
     */
    override fun newInstance(): Any {
        val parent = (target as TableAnimator).tableLayout
        val context = parent.context
        val view = ViewUtils.inflateLayout(context, R.layout.card, parent) as CardView
        view.setCardBack(context.resources.getDrawable(R.drawable.card_back))
        return view
    }

    /**
     * Broken creative errors are converted to parameters and forwarded through the same process
     * callback as the other render failures.
     */
    override fun onViewBrokenCreative(view: AdView, creativeError: CreativeError) {
        val callback = target as AdPresenterCallback
        val params = AdErrors.toParams(creativeError)
        ((callback as AdProcessBridge).processCallback as AdProcessCallback).onBrokenCreativeEvent(params)
    }

    /**
     * Notifies the external listener, if one is set, before calling performShow, so the ad is
     * shown right after it loads. The other ViewAd callbacks below only forward to that listener
     * and do nothing when it is null.
     */
    override fun onAdLoaded(ad: ViewAd) {
        val adView = target as io.bidmachine.AdView
        val externalListener = adView.externalListener
        externalListener?.onAdLoaded(adView)
        adView.performShow()
    }

    override fun onAdClicked(ad: ViewAd) {
        val adView = target as io.bidmachine.AdView
        val externalListener = adView.externalListener
        externalListener?.onAdClicked(adView)
    }

    override fun onAdExpired(ad: ViewAd) {
        val adView = target as io.bidmachine.AdView
        val externalListener = adView.externalListener
        externalListener?.onAdExpired(adView)
    }

    override fun onAdImpression(ad: ViewAd) {
        val adView = target as io.bidmachine.AdView
        val externalListener = adView.externalListener
        externalListener?.onAdImpression(adView)
    }

    override fun onAdShowFailed(ad: ViewAd, error: AdError) {
        val adView = target as io.bidmachine.AdView
        val externalListener = adView.externalListener
        externalListener?.onAdShowFailed(adView, error)
    }

    override fun onAdLoadFailed(ad: ViewAd, error: AdError) {
        val adView = target as io.bidmachine.AdView
        val externalListener = adView.externalListener
        externalListener?.onAdLoadFailed(adView, error)
    }

    /**
     * Each engagement signal is forwarded to the binder. A RemoteException is logged and
     * swallowed, so the failure does not reach the caller.
     */
    override fun onGreatestScrollPercentageIncreased(scrollPercentage: Int, extras: Bundle) {
        try {
            (target as EngagementCallbackBinder).onGreatestScrollPercentageIncreased(scrollPercentage, extras)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }

    override fun onSessionEnded(didUserInteract: Boolean, extras: Bundle) {
        try {
            (target as EngagementCallbackBinder).onSessionEnded(didUserInteract, extras)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }

    override fun onVerticalScrollEvent(isDirectionUp: Boolean, extras: Bundle) {
        try {
            (target as EngagementCallbackBinder).onVerticalScrollEvent(isDirectionUp, extras)
        } catch (e: RemoteException) {
            Log.e("EngagementSigsCallbkRmt", "RemoteException during IEngagementSignalsCallback transaction")
        }
    }

    override fun onOffsetChanged(position: Int, offset: Float) {}

    /**
     * Once the link is handled, finishes the deep-link activity held by the runnable.
     */
    override fun onDeepLinkHandled() {
        ((target as DeepLinkRunnable).activity as HandleDeepLinkingActivity).finish()
    }

    /**
     * Shown and expired events go to the process bridge; loaded events go to AdViewPresenter
     * together with the view.
     */
    override fun onViewShown(view: AdView) {
        (target as AdPresenterCallback as AdProcessBridge).dispatchShown()
    }

    override fun onViewClosed(view: AdView) {}

    /**
     * Null settings mean reports cannot be sent, so a completed task with a null result is
     * returned. Otherwise the returned task completes when both the pending-report submission and
     * the coordinator's send on the background executor finish.
     */
    override fun then(settings: AppSettings?): Task<Void> {
        val controller = (target as CrashTaskContext).controller
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        return Tasks.whenAll(
            CrashReportController.submitPendingReports(controller),
            controller.reportingCoordinator.sendReports(controller.backgroundWorker.executor as WorkerExecutor, null)
        )
    }

    override fun onIntEvent(channel: EventChannel, value: Int) {}

    /**
     * Connected state follows the list being shown: the filtered list when one exists, else the
     * full list, and only an empty list counts as disconnected. The filter watcher then reruns on
     * the current filter text so the filtered list matches the new data.
     */
    override fun onDataChanged() {
        val fragment = target as BuddiesFragment
        val adapter = fragment.friendsAdapter
        val items = adapter.items
        val filteredItems = adapter.filteredItems
        fragment.setConnected(!((if (filteredItems != null) filteredItems.size else items.size) == 0))
        fragment.filterWatcher.afterTextChanged(fragment.filterView.editableText)
    }

    /**
     * Kind 2 checks an authorization reply and returns a Boolean; other kinds deliver a club news
     * list. Both return true only when the response was accepted and acted on.
     */
    override fun handleResponse(message: MessageMicro?): Any? {
        when (kind) {
            2 -> {
                val connection = (target as AuthHandler).connection as AuthConnection
                val authorized: Boolean
                if (message != null) {
                    if (connection.isAuthorized(message)) {
                        connection.onAuthorized(message)
                        authorized = true
                    } else {
                        connection.onAuthorizationFailed(message)
                        authorized = false
                    }
                } else {
                    // A missing response counts as a failed authorization, but unlike a rejected
                    // one, onAuthorizationFailed is not called.
                    Log.w("f0", "No authorization response was received from " + connection.host)
                    authorized = false
                }
                return authorized
            }
            else -> {
                val response = message as NewsEvent?
                if (response != null && ClubsService.isResultOk(response.header)) {
                    // Each thread message is wrapped in IClubNewsThread, in response order, before
                    // the single onNewsList call.
                    val size = response.items.size
                    val threads = ArrayList<IClubNewsThread>(size)
                    for (thread in response.items as List<NewsThreadData>) {
                        threads.add(IClubNewsThread(thread))
                    }
                    try {
                        (target as NewsListener).onNewsList(threads)
                        return true
                    } catch (e: RemoteException) {
                        // a failed delivery is reported as an unhandled response
                    }
                }
                // Reached for a null response, a header that is not OK, or a delivery that threw
                // RemoteException.
                return false
            }
        }
    }

    override fun onViewLoadFailed(view: AdView, error: RenderError) {
        val callback = target as AdPresenterCallback
        val fallback = AdError.LOAD_FAILED
        val adError = AdErrors.fromRenderError(error, fallback)
        val bridge = callback as AdProcessBridge
        (bridge.processCallback as AdProcessCallback).processLoadFail(adError)
    }

    /**
     * Never reports cancellation. For kinds other than 3 it also clears the fortune wheel
     * fragment's resultHolder, as onResult does.
     */
    override fun isCanceled(): Boolean {
        when (kind) {
            3 -> return false
            else -> {
                (target as FortuneWheelDialogFragment).resultHolder = null
                return false
            }
        }
    }

    // Places a status bar guard under the action mode view and consumes the top inset it covers.
    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        // The original top is kept so that new insets are built only when the top actually
        // changes.
        val originalTop = insets.top()
        val delegate = target as AppCompatWindowDelegate
        val context = delegate.context
        var newTop = insets.top()
        val showStatusGuard: Boolean
        val actionModeView = delegate.actionModeView
        // The action mode view is adjusted only when it exists and has margin parameters.
        // Otherwise the guard is hidden and the top inset passes on unchanged.
        if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = delegate.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
            val shown = delegate.actionModeView.isShown
            var updateParams = true
            if (shown) {
                // The two rectangles are created once on the delegate and overwritten on later
                // calls instead of being allocated again.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = Rect()
                    delegate.tempRect2 = Rect()
                }
                val insetsRect = delegate.tempRect1
                val localRect = delegate.tempRect2
                insetsRect.set(insets.left(), insets.top(), insets.right(), insets.bottom())
                val subDecor = delegate.subDecor
                // API 29 and up use the helper class; older releases reach
                // View.computeFitSystemWindows by reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    FitSystemWindowsApi29.compute(subDecor, insetsRect, localRect)
                } else {
                    // The flag is set before the lookup, so a missing method is searched for only
                    // once; later calls see a null method and skip the call.
                    if (!FitSystemWindowsHelper.initialized) {
                        FitSystemWindowsHelper.initialized = true
                        try {
                            val computeMethod = View::class.java
                                .getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            FitSystemWindowsHelper.computeMethod = computeMethod
                            if (!computeMethod.isAccessible) {
                                computeMethod.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                        }
                    }
                    // When no method was found, insetsRect keeps the raw window insets copied in
                    // above.
                    val computeMethod: Method? = FitSystemWindowsHelper.computeMethod
                    if (computeMethod != null) {
                        try {
                            computeMethod.invoke(subDecor, insetsRect, localRect)
                        } catch (e: Exception) {
                        }
                    }
                }
                val top = insetsRect.top
                val left = insetsRect.left
                val right = insetsRect.right
                // The guard's side margins come from the sub decor's root insets, or 0 when it has
                // none.
                val rootInsets = RootInsets.get(delegate.subDecor)
                val rootLeft = if (rootInsets == null) 0 else rootInsets.left()
                val rootRight = if (rootInsets == null) 0 else rootInsets.right()
                val marginsChanged: Boolean
                // Margins are written only when they differ, and marginsChanged later decides
                // whether the view gets its parameters again.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left &&
                    layoutParams.rightMargin == right
                ) {
                    marginsChanged = false
                } else {
                    layoutParams.topMargin = top
                    layoutParams.leftMargin = left
                    layoutParams.rightMargin = right
                    marginsChanged = true
                }
                // The guard is created lazily once a top margin is needed. Example: a top of 63
                // with no guard adds a hidden View 63 high, with side margins from the root
                // insets; later passes resize it only if its height or side margins differ.
                if (top > 0 && delegate.statusGuard == null) {
                    val newGuard = View(context)
                    delegate.statusGuard = newGuard
                    newGuard.visibility = 8
                    val params = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                    params.leftMargin = rootLeft
                    params.rightMargin = rootRight
                    delegate.subDecor.addView(delegate.statusGuard, -1, params)
                } else {
                    val existingGuard = delegate.statusGuard
                    if (existingGuard != null) {
                        val guardParams = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                        val height = guardParams.height
                        val topMargin = layoutParams.topMargin
                        if (height != topMargin || guardParams.leftMargin != rootLeft ||
                            guardParams.rightMargin != rootRight
                        ) {
                            guardParams.height = topMargin
                            guardParams.leftMargin = rootLeft
                            guardParams.rightMargin = rootRight
                            delegate.statusGuard.layoutParams = guardParams
                        }
                    }
                }
                val guard = delegate.statusGuard
                val hasGuard = guard != null
                // The color is refreshed only while the guard is not yet visible. The light guard
                // color is used when bit 0x2000 of the window's system UI visibility is set.
                if (hasGuard && guard!!.visibility != 0) {
                    val statusGuard = delegate.statusGuard
                    statusGuard.setBackgroundColor(
                        if ((statusGuard.windowSystemUiVisibility and 0x2000) != 0)
                            ColorCompat.getColor(context, AppCompatR.color.abc_decor_view_status_guard_light)
                        else
                            ColorCompat.getColor(context, AppCompatR.color.abc_decor_view_status_guard)
                    )
                }
                // Without overlay action mode, the guard covers the status area, so a top of 0 is
                // passed on and the inset is consumed; in overlay mode the top passes unchanged.
                if (!delegate.overlayActionMode && hasGuard) {
                    newTop = 0
                }
                showStatusGuard = hasGuard
                updateParams = marginsChanged
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0
                showStatusGuard = false
            } else {
                showStatusGuard = false
                updateParams = false
            }
            if (updateParams) {
                delegate.actionModeView.layoutParams = layoutParams
            }
        } else {
            showStatusGuard = false
        }
        // Visibility is set here on every path, so an existing guard is hidden whenever the action
        // mode no longer needs it.
        val statusGuard = delegate.statusGuard
        if (statusGuard != null) {
            statusGuard.visibility = if (showStatusGuard) 0 else 8
        }
        // Dispatch continues with the same insets object when the top is unchanged, and with a
        // copy where only the top is replaced otherwise.
        return InsetsDispatcher.dispatch(
            view,
            if (originalTop != newTop) insets.replaceInsets(insets.left(), newTop, insets.right(), insets.bottom()) else insets
        )
    }

    override fun onLongEvent(channel: EventChannel, value: Long) {}

    override fun onAdExpired(view: AdView) {
        (target as AdPresenterCallback as AdProcessBridge).dispatchExpired()
    }

    override fun onAdLoaded(view: AdView) {
        (target as AdPresenterCallback as AdViewPresenter).dispatchLoaded(view)
    }

    companion object {
        /**
         * createTarget uses this source when the descriptor-based factory cannot be obtained.
         */
        @JvmField
        val FALLBACK_INFO_SOURCE = InfoSourceVariant(1)

        @JvmStatic
        fun createFlow(config: FlowConfig): ConfiguredFlow {
            SourceFlow()
            HashMap<Any, Any>()
            throw NullPointerException()
        }

        // Builds the Dolby Vision codecs string from the profile and level bytes.
        @JvmStatic
        fun parseDolbyVisionConfig(data: ParsableBytes): TypedDelegate? {
            // Skips two leading bytes. The profile is the top seven bits of the next byte, and the
            // level joins that byte's low bit (as bit 5) with the top five bits of the byte after
            // it.
            data.skipBytes(2)
            val profileData = data.readUnsignedByte()
            val profile = profileData shr 1
            val level = ((data.readUnsignedByte() shr 3) and 0x1f) or ((profileData and 1) shl 5)
            val codecsPrefix: String
            // Profiles 4, 5, 7 and 8 map to dvhe, 9 to dvav and 10 to dav1; any other profile
            // returns null.
            if (profile != 4 && profile != 5 && profile != 7 && profile != 8) {
                if (profile == 9) {
                    codecsPrefix = "dvav"
                } else {
                    if (profile != 10) {
                        return null
                    }
                    codecsPrefix = "dav1"
                }
            } else {
                codecsPrefix = "dvhe"
            }
            // Values under 10 get a leading zero. Example: bytes 0x11 and 0x30 after the skip give
            // profile 8 and level 6 | 32 = 38, so the prefix is dvhe.08 and the level takes the
            // plain dot; profile 10 would give dav1.10.
            val codecs = StringJoins.appendAndBuild(
                level,
                if (level < 10) ".0" else ".",
                StringBuilders.of(codecsPrefix).append(if (profile < 10) ".0" else ".").append(profile)
            )
            // The codecs string becomes the target of a kind 22 delegate.
            return TypedDelegate(codecs, 22)
        }

        /**
         * Each listed kind gets a new holder object. Any other kind gets a CompositeInfoSource.
         */
        private fun createTarget(kind: Int): Any {
            return when (kind) {
                9 -> AtomicInteger(0)
                10 -> CopyOnWriteArrayList<Any>()
                12 -> CapacityBuffer(26)
                21 -> Any()
                27 -> LinkedCache(5, 1.0f, false)
                else -> {
                    // The descriptor based source is optional at runtime.
                    var infoSource: MessageInfoSource
                    // Any exception from loading the class, finding getInstance, calling it or
                    // casting its result selects FALLBACK_INFO_SOURCE.
                    try {
                        infoSource = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null) as MessageInfoSource
                    } catch (e: Exception) {
                        infoSource = FALLBACK_INFO_SOURCE
                    }
                    // The generated source goes first and the descriptor or fallback source second
                    // in the composite's source array.
                    val sources = arrayOf<MessageInfoSource>(InfoSourceVariant.generatedInstance, infoSource)
                    val composite = CompositeInfoSource()
                    composite.sources = sources
                    composite
                }
            }
        }
    }
}
