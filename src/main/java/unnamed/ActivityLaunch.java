/*
 * Pairs a prepared Intent with launch options; each launch points the Intent at a URI and starts
 * the activity through ActivityStarter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class ActivityLaunch {
    public final Intent intent;

    public final Bundle options;

    public ActivityLaunch(Intent intent, Bundle bundle) {
        this.intent = intent;
        this.options = bundle;
    }

    /**
     * The stored Intent itself is changed, so each call replaces the data URI set by the previous
     * one.
     */
    public final void launch(Context context, Uri uri) {
        this.intent.setData(uri);
        ActivityStarter.startActivity(context, this.intent, this.options);
    }
}
