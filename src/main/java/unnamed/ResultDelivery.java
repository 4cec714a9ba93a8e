/*
 * When run, passes the stored result to the progress dialog fragment's result listener. The
 * listener's type argument isn't known here, so the call is unchecked.
 */
package unnamed;

import com.renlano.client.android.utils.taskloader.TaskProgressDialogFragment;

public final class ResultDelivery implements Runnable {
    private TaskProgressDialogFragment mFragment;
    private Object mResult;

    public ResultDelivery(TaskProgressDialogFragment fragment, Object result) {
        mFragment = fragment;
        mResult = result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        mFragment.resultListener.onResult(mResult);
    }
}
