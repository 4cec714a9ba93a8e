/*
 * Defers one of two static MediationServiceImpl calls to whatever thread runs this Runnable. Each
 * constructor stores its arguments in loosely typed Object fields and sets kind. run switches on
 * kind and casts the fields back to the types that constructor took, so the meaning of arg1,
 * params and extras depends on which constructor built the task.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

import java.util.Map;

public final class MediationTask implements Runnable
{
    public final Object arg1;
    public final Object extras;
    public final com.applovin.impl.mediation.h adapter;
    public final Object params;
    public final Activity activity;
    public final com.applovin.impl.mediation.ads.a.a_2 adFormat;
    public final MediationServiceImpl service;
    /**
     * 0 from the Map-taking constructor, 1 from the String-taking one; run treats any value other
     * than 0 like 1.
     */
    public final int kind;
    
    public MediationTask(final MediationServiceImpl service, final com.applovin.impl.mediation.h adapter, final String arg1, final MaxAdapterParametersImpl params, final com.applovin.impl.a3 extras, final Activity activity, final com.applovin.impl.mediation.ads.a.a_2 adFormat) {
        this.kind = 1;
        this.service = service;
        this.adapter = adapter;
        this.arg1 = arg1;
        this.params = params;
        this.extras = extras;
        this.activity = activity;
        this.adFormat = adFormat;
    }
    
    public MediationTask(final MediationServiceImpl service, final com.applovin.impl.e3 arg1, final com.applovin.impl.mediation.h adapter, final Activity activity, final com.applovin.impl.mediation.ads.a.a_2 adFormat, final Map params, final Map extras) {
        this.kind = 0;
        this.service = service;
        this.arg1 = arg1;
        this.adapter = adapter;
        this.activity = activity;
        this.adFormat = adFormat;
        this.params = params;
        this.extras = extras;
    }
    
    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // Casts match the second constructor, where arg1 is a com.applovin.impl.e3 and
                // params and extras are Maps.
                MediationServiceImpl.a(this.service, (com.applovin.impl.e3)this.arg1, this.adapter, this.activity, this.adFormat, (Map)this.params, (Map)this.extras);
                return;
            }
            // Reached for kind 1; the casts match the first constructor, where arg1 is a String,
            // params a MaxAdapterParametersImpl and extras a com.applovin.impl.a3.
            default: {
                MediationServiceImpl.c(this.service, this.adapter, (String)this.arg1, (MaxAdapterParametersImpl)this.params, (com.applovin.impl.a3)this.extras, this.activity, this.adFormat);
                return;
            }
        }
    }
}
