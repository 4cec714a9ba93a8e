/*
 * Callback that, when handed an activity, passes its three stored objects plus that activity to
 * one of two static methods of com.applovin.impl.p, picked by kind.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerActivityListener implements com.applovin.impl.d.b {

    /**
     * 0 treats the activity as a MaxDebuggerAdUnitDetailActivity; any other value treats it as a
     * MaxDebuggerWaterfallSegmentsActivity.
     */
    public final int kind;

    public final com.applovin.impl.n listItem;

    public final com.applovin.impl.l2 detail;

    public final com.applovin.impl.sdk.l sdk;

    public DebuggerActivityListener(com.applovin.impl.n listItem, com.applovin.impl.l2 detail, com.applovin.impl.sdk.l sdk, int i) {
        this.kind = i;
        this.listItem = listItem;
        this.detail = detail;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        int i = this.kind;
        if (i == 0) {
            com.applovin.impl.n listItem = this.listItem;
            com.applovin.impl.l2 detail = this.detail;
            com.applovin.impl.sdk.l sdk = this.sdk;
            // The cast throws ClassCastException when the activity passed in does not match kind
            // 0.
            MaxDebuggerAdUnitDetailActivity maxDebuggerAdUnitDetailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
            com.applovin.impl.p.b(listItem, detail, sdk, maxDebuggerAdUnitDetailActivity);
            return;
        }
        // Every nonzero kind reaches this branch: kind 1 and kind 7 both cast to the waterfall
        // segments activity.
        com.applovin.impl.n listItem2 = this.listItem;
        com.applovin.impl.l2 detail2 = this.detail;
        com.applovin.impl.sdk.l sdk2 = this.sdk;
        com.applovin.impl.p.c(listItem2, detail2, sdk2, (MaxDebuggerWaterfallSegmentsActivity) activity);
    }
}
