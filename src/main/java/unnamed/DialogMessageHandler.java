/*
 * Updates a task progress dialog fragment from loader messages. A message whose what equals
 * AbstractMessageLoader.MESSAGE_WHAT and carries text sets the fragment's message view.
 */
package unnamed;

import android.os.Message;

import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;

public final class DialogMessageHandler extends WeakHandler {
	public DialogMessageHandler(AbstractTaskProgressDialogFragment<?> fragment) {
		super(fragment);
	}

	@Override
	public final void onMessage(Object owner, Message msg) {
		AbstractTaskProgressDialogFragment fragment = (AbstractTaskProgressDialogFragment) owner;
		if (msg.what == AbstractMessageLoader.MESSAGE_WHAT) {
			String message = AbstractMessageLoader.getMessage(msg);
			// A message without a message string leaves the current text as it is.
			if (message != null) {
				ViewUtils.setCharSequenceOrHide(fragment.messageView, message);
			}
		}
	}
}
