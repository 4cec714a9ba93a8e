/*
 * Forwards each integer code received through zza unchanged to the wrapped zzp callback's zzb.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzav;
import com.google.android.gms.internal.play_billing.zzp;

public final class ResultCallbackAdapter extends zzav {
    public final zzp callback;

    public ResultCallbackAdapter(zzp callback) {
        this.callback = callback;
    }

    @Override
    public final void zza(int code) {
        this.callback.zzb(code);
    }
}
