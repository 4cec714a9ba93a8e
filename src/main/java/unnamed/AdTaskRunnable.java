/*
 * Packs the arguments of one deferred call into six untyped slots plus a kind selector, so the
 * call can be posted to an executor or handler as a plain Runnable. Each constructor fills the
 * slots in a fixed layout. run() casts the slots back using the same layout and forwards them to
 * one of four static methods. The slot that holds a given argument depends on the kind, so a
 * runnable built for one kind cannot be read as another.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

public final class AdTaskRunnable implements Runnable {
    /**
     * The slots are reused across kinds and mean different things in each: for kind 0, first is
     * the fullscreen ad, while for kind 2 it is the ad format.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object activity;

    /**
     * Set once. The typed constructors fix it at 1 or 2, and the generic constructor accepts any
     * value. Any value other than 0, 1 or 2 falls to the default branch in run().
     */
    public final int kind;

    public AdTaskRunnable(MediationServiceImpl service, com.applovin.impl.u4 parameters, com.applovin.impl.mediation.h listener, MaxAdapterParametersImpl adapterParameters, com.applovin.impl.f5 handler, Activity activity) {
        this.kind = 1;
        this.first = service;
        this.second = parameters;
        this.third = listener;
        this.fourth = adapterParameters;
        this.fifth = handler;
        this.activity = activity;
    }

    /**
     * Used for kind 0 and for the default branch. The caller must pass arguments in the order
     * run() casts them for that kind, or run() throws ClassCastException.
     */
    public AdTaskRunnable(Object first, Object second, Object third, Activity activity, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.activity = activity;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * The slots are shuffled on purpose: format goes into first and label into activity, which
     * matches the order run() rebuilds for kind 2.
     */
    public AdTaskRunnable(String id, String name, MaxAdFormat format, String label, com.applovin.impl.sdk.l sdk, String details) {
        this.kind = 2;
        this.second = id;
        this.third = name;
        this.first = format;
        this.activity = label;
        this.fourth = sdk;
        this.fifth = details;
    }

    @Override
    public void run() {
        // Each case casts the slots back to the exact types its constructor stored. A kind paired
        // with the wrong layout fails only here, when the task runs.
        switch (this.kind) {
            case 0:
                MaxFullscreenAdImpl.p((MaxFullscreenAdImpl)this.first, (String)this.second, (String)this.third, (Activity)this.activity, (ViewGroup)this.fourth, (Lifecycle)this.fifth);
                break;
            case 1:
                MediationServiceImpl.f((MediationServiceImpl)this.first, (com.applovin.impl.u4)this.second, (com.applovin.impl.mediation.h)this.third, (MaxAdapterParametersImpl)this.fourth, (com.applovin.impl.f5)this.fifth, (Activity)this.activity);
                break;
            case 2:
                com.applovin.impl.mediation.ads.a.b((String)this.second, (String)this.third, (MaxAdFormat)this.first, (String)this.activity, (com.applovin.impl.sdk.l)this.fourth, (String)this.fifth);
                break;
            default:
                com.applovin.impl.mediation.h.l((com.applovin.impl.mediation.h)this.first, (MaxSignalProvider)this.second, (MaxAdapterSignalCollectionParameters)this.third, (Activity)this.activity, (com.applovin.impl.f5)this.fourth, (com.applovin.impl.u4)this.fifth);
        }
    }
}
