/*
 * Handles the result of a CPA video bonus request. It first drops its ConsumingState from the
 * owner queue's pending set and asks the queue to show its next item. It then shows a reward toast
 * on success and records an analytics event in either case.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;

final class CpaVideoBonusCallback implements ResultListener {
    private DialogQueue owner;
    private Context context;
    private BaseAppServiceActivity activity;
    private CpaVideoNetwork network;
    private ConsumingState consumingState;

    CpaVideoBonusCallback(DialogQueue owner, Context context, BaseAppServiceActivity activity, CpaVideoNetwork network,
            ConsumingState consumingState) {
        this.owner = owner;
        this.context = context;
        this.activity = activity;
        this.network = network;
        this.consumingState = consumingState;
    }

    @Override
    public void onResult(Object data) {
        // The payload must be an IGetCpaVideoBonusResponse or null; its message is read as a
        // CpaBonusResponse.
        ProtoParcelable res = (IGetCpaVideoBonusResponse) data;
        removeConsumingState();
        String label;
        long value;
        // Success needs a non-null response whose header passes ActionService.isOk; the event
        // value is 1 on success and 0 otherwise.
        if (res != null && ActionService.isOk(((CpaBonusResponse) res.message).header)) {
            label = "bonus received";
            value = 1;
            AppUtils.makeStyledToast(context, context.getString(R.string.v4vc_reward, ((CpaBonusResponse) res.message).label),
                    Toast.LENGTH_LONG).show();
        } else {
            // A null response yields the label "bonus receive failed: null".
            label = "bonus receive failed: " + (res != null ? ((CpaBonusResponse) res.message).header.message : null);
            value = 0;
        }
        activity.trackEvent("cpa_video", "watch:" + network.getName(), label, value);
    }

    @Override
    public boolean isCanceled() {
        // Each call also removes the pending state and advances the queue, and the answer is
        // always true.
        removeConsumingState();
        return true;
    }

    private void removeConsumingState() {
        owner.pending.remove(consumingState);
        owner.showNext();
    }
}
