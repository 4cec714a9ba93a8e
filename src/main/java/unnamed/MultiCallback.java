/*
 * Adapter that implements many unrelated callback interfaces with one class. It pairs a target
 * object with an integer kind. Some methods switch on kind: get, score, invoke and convertTime.
 * The rest ignore kind and cast target to the one type they need. An instance therefore works only
 * for the callbacks whose cast matches its target; any other call throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.media3.common.Metadata;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.view2.DivImagePreloader;
import com.yandex.div.core.view2.divs.widgets.DivPagerView;
import com.yandex.div.data.ErrorsCollectorEnvironment;
import com.yandex.div.internal.widget.indicator.PagerIndicatorView;
import com.yandex.div.json.ParsingErrorLogger;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.J5;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.NetworkConfig;
import io.bidmachine.iab.mraid.MraidAdView;

import j$.util.Objects;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// Shared callback: kind selects which wrapped target and behaviour are used.
public final class MultiCallback
        implements DivPreloader.Callback, ParsingErrorLogger, ListenerEvent, PlayerListenerEvent,
        SampleTimeConverter, AdSampleTimeConverter, TimedEventListener,
        PurchasesResponseListener, ProductDetailsResponseListener, ActivationBarrierCallback,
        SeiConsumer, VisibilityCallback, AdCodecScorer, CodecScorer, ResultExecutor, Provider,
        DivPagerView.OnItemsUpdatedCallback, ImageRequest.Callback {

    /**
     * Selects the branch in the switching methods. The two billing constructors fix it at 16 or
     * 17.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind and hands the target to a static helper, as logError, onWaitFinished,
     * onCompleted and onItemsUpdated also do.
     */
    @Override
    public void finish(boolean success) {
        DivImagePreloader.a((DivImagePreloader.Callback) target, success);
    }

    @Override
    public void onTimeAdded(long shift) {
        JackpotWheelActivity activity = (JackpotWheelActivity) target;
        // The label's tag must hold a Long; a null tag would fail on unboxing. The shift is
        // applied only when the stored value is not negative: a tag of 500 with a shift of 20
        // calls setCashChips(520), while a tag of -1 leaves it unchanged.
        long current = (Long) activity.cashChipsLabel.getTag();
        if (current >= 0L) {
            activity.setCashChips(current + shift);
        }
    }

    @Override
    public void logError(Exception e) {
        ErrorsCollectorEnvironment.a((ErrorsCollectorEnvironment) target, e);
    }

    @Override
    public void logTemplateError(Exception e, String templateId) {
        // The template id is dropped, so template errors go through the same logError path.
        logError(e);
    }

    @Override
    public void execute(Object result) {
        MraidAdView view = (MraidAdView) target;
        // The result must be a String, or the cast throws.
        String value = (String) result;
        view.o.A(view, value);
    }

    @Override
    public Object get() {
        switch (kind) {
            // Kind 25 returns the result of ContextInitializer.initialize on the provider's
            // application context. Kind 26 returns a message built from the network key. Any other
            // kind builds an initialization message from the adapter's SDK and adapter versions.
            case 25 -> {
                ContextProvider contextProvider = (ContextProvider) target;
                AtomicBoolean flag = ContextInitializer.started;
                return ContextInitializer.initialize(AppContextWrapper.from(contextProvider.getApplicationContext()));
            }
            case 26 -> {
                return Concat.of("Load network from json config completed successfully: ",
                        ((NetworkConfig) target).getNetworkKey());
            }
            default -> {
                NetworkAdapter adapter = (NetworkAdapter) target;
                return MultiConcat.of("Initialization completed: ", adapter.obtainNetworkSdkVersion(), ", ",
                        adapter.getAdapterVersion());
            }
        }
    }

    /**
     * Returns 1 or 0. A codec scores 1 only if its mime type matches the format's field or the
     * alternative mime type, and it supports the format. Kind 22 also requires isCodecSupported.
     */
    @Override
    public int score(Object result) {
        switch (kind) {
            case 22 -> {
                io.bidmachine.media3.common.b adFormat = (io.bidmachine.media3.common.b) target;
                AdCodecInfo adCodecInfo = (AdCodecInfo) result;
                String adMimeType = adCodecInfo.mimeType;
                return (adMimeType.equals(adFormat.n) || adMimeType.equals(AdCodecUtil.alternativeMimeType(adFormat)))
                        && adCodecInfo.isFormatSupported(adFormat, false)
                        && adCodecInfo.isCodecSupported(adFormat)
                        ? 1 : 0;
            }
            default -> {
                androidx.media3.common.b format = (androidx.media3.common.b) target;
                CodecInfo codecInfo = (CodecInfo) result;
                String mimeType = codecInfo.mimeType;
                return (mimeType.equals(format.m) || mimeType.equals(CodecUtil.alternativeMimeType(format)))
                        && codecInfo.isFormatSupported(format, false) ? 1 : 0;
            }
        }
    }

    /**
     * Delivers the target to the listener passed in, and kind picks the listener method. Kinds 7
     * and 8 read the relay's player.mediaDetails at call time, so the listener gets the value
     * current when invoke runs. Every kind outside 2–9 expects a Metadata target.
     */
    @Override
    public void invoke(Object data) {
        switch (kind) {
            case 2 -> {
                MediaDetails metadata = (MediaDetails) target;
                int i = SphericalRenderer.initMarker;
                ((PlayerListener) data).onMediaMetadataChanged(metadata);
            }
            case 3 -> ((AdPlayerListener) data).onMediaDetailsChanged((AdMediaDetails) target);
            case 4 -> ((AdPlayerListener) data).onTracksChanged((AdTracks) target);
            case 5 -> ((AdPlayerListener) data).onCuesChanged((AdCueBatch) target);
            case 6 -> ((PlayerListener) data).onCues((CueGroup) target);
            case 7 -> ((AdPlayerListener) data).onMediaDetailsChanged(((AdPlayerMetadataRelay) target).player.mediaDetails);
            case 8 -> ((PlayerListener) data).onMediaMetadataChanged(((PlayerMetadataRelay) target).player.mediaDetails);
            case 9 -> ((AdPlayerListener) data).onMetadataChanged((AdMetadata) target);
            default -> ((PlayerListener) data).onMetadata((Metadata) target);
        }
    }

    public boolean commitContent(ContentInfoWrapper inputContentInfo, int flags, Bundle extras) {
        // On API 25 and later, when bit 1 of flags is set, permission is requested first; if that
        // throws, the method returns false and inserts nothing.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Parcelable info = inputContentInfo.impl.getInfo();
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        ClipDescription description = inputContentInfo.impl.getDescription();
        ClipData clip = new ClipData(description, new ClipData.Item(inputContentInfo.impl.getContentUri()));
        ContentBuilder builder;
        // On API 31 and later the platform builder is used. Older versions fill a legacy builder's
        // clip and flags directly. Both use source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clip, 2);
        } else {
            LegacyContentBuilder legacy = new LegacyContentBuilder();
            builder = legacy;
            legacy.clip = clip;
            legacy.flags = 2;
        }
        builder.setLinkUri(inputContentInfo.impl.getLinkUri());
        builder.setExtras(extras);
        // Returns true only when receiveContent returns null for the built payload.
        return ViewContentHelper.receiveContent((AppCompatEditText) target, builder.build()) == null;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        PlayBillingPayment payment = (PlayBillingPayment) target;
        // An empty purchase list ends the call with no work done.
        if (purchases.isEmpty()) {
            return;
        }
        Objects.toString(purchases);
        // A request is posted to the payment's handler only when billing is ready and a listener
        // is set; otherwise the purchases are not forwarded.
        if (payment.isBillingReady()) {
            IPaymentService paymentService = payment.listener;
            if (paymentService != null) {
                payment.handler.post(new BuyInRequest(payment, purchases, paymentService, 19));
            }
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult productDetailQueryResult) {
        CallbackDispatcher2 dispatcher = (CallbackDispatcher2) target;
        List<ProductDetails> detailsList = null;
        int code = result.getResponseCode();
        String debugMessage = result.getDebugMessage();
        // In the billing library, code 0 means OK and 1 means the user cancelled. Code -1 and
        // codes 2–6 are logged as errors, and any other code is logged with Log.wtf.
        switch (code) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                Log.e("v12", "onProductDetailsResponse: " + code + " " + debugMessage);
                break;
            case 0:
                if (productDetailQueryResult != null) {
                    detailsList = productDetailQueryResult.getProductDetailsList();
                } else {
                    Log.e("v12", "onProductDetailsResponse: found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.");
                }
                break;
            case 1:
                break;
            default:
                Log.wtf("v12", "onProductDetailsResponse: " + code + " " + debugMessage);
                break;
        }
        Objects.toString(detailsList);
        // The dispatcher is always called. It receives null unless the code is 0 and the query
        // result is non-null.
        dispatcher.onPurchasesUpdated(detailsList);
    }

    /**
     * The payment argument is not kept: target is the dispatcher, which onProductDetailsResponse
     * casts to.
     */
    public MultiCallback(PlayBillingPayment payment, CallbackDispatcher2 dispatcher) {
        this.kind = 17;
        this.target = dispatcher;
    }

    /**
     * Only the payment is kept as target, for onQueryPurchasesResponse.
     */
    public MultiCallback(PlayBillingPayment payment, String productType) {
        this.kind = 16;
        this.target = payment;
    }

    @Override
    public void onWaitFinished() {
        J5.a((J5) target);
    }

    @Override
    public void onCompleted(ImageResponse response) {
        ProfilePictureView.a((ProfilePictureView) target, response);
    }

    @Override
    public void onItemsUpdated() {
        PagerIndicatorView.a((PagerIndicatorView) target);
    }

    /**
     * Converts microseconds to a sample index and clamps it to 0 through totalSamples - 1. For
     * example, 2,000,000 µs at 44,100 Hz gives 88,200. Kind 13 clamps with AdMediaUtils; other
     * kinds use HandlerFactoryAlt. The multiplication comes before the division, which keeps
     * precision but can overflow for very large positions.
     */
    @Override
    public long convertTime(long positionUs) {
        switch (kind) {
            case 13 -> {
                StreamMetadata metadata = (StreamMetadata) target;
                return AdMediaUtils.constrain(positionUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
            }
            default -> {
                StreamMetadata metadata = (StreamMetadata) target;
                return HandlerFactoryAlt.constrain(positionUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
            }
        }
    }

    @Override
    public void onEnd() {
        View view = (View) target;
        int i = JackpotWheelActivity.NO_SELECTION;
        // The view is hidden but keeps its layout space.
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onEvent(long timeMs, ParsableBytes event) {
        // The event is consumed with the reader's own outputs.
        UserDataReader.consume(timeMs, event, ((UserDataReader) this.target).outputs);
    }
}
