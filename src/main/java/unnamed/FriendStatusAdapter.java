/*
 * Binds friend rows in a selectable list. The inherited bindItemView fills each row first. Then
 * the row's optional status TextView gets a text and a style chosen from the friend's online,
 * playing and registered state. Every instance shares one static ListFieldHolder, which the
 * constructor installs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

public class FriendStatusAdapter extends SelectableListAdapter {
  public static final ListFieldHolder STATUS_SIZE;

  static {
    STATUS_SIZE = new ListFieldHolder(4);
  }

  public FriendStatusAdapter(
      int layoutResId, long serviceWaitTimeout, ItemClickListener proxyAccessor, Activity activity) {
    super(activity, layoutResId, serviceWaitTimeout, proxyAccessor);
    setFieldHolder(STATUS_SIZE);
  }

  @Override
  public void bindView(View view, int position, Object data) {
    bindStatus(view, (FriendInfo) data, position);
  }

  public void bindStatus(View view, FriendInfo friendStatus, int position) {
    bindItemView(view, friendStatus, position);
    TextView textView = (TextView) view.findViewById(R.id.status);
    // Layouts without a status view keep only the base binding.
    if (textView != null) {
      Context context = friendStatus.owner.context;
      // An online friend shows playing or not playing. An offline friend who is not registered
      // shows the literal Facebook label. Any other offline friend shows the offline string.
      CharSequence charSequence =
          friendStatus.isOnline()
              ? context.getText(
                  friendStatus.playing ? R.string.friend_status_playing : R.string.friend_status_not_playing)
              : !friendStatus.isRegistered() ? "Facebook" : context.getText(R.string.friend_status_offline);
      ViewUtils.setText(textView, charSequence);
      // The style depends only on online state, so unregistered friends and offline friends share
      // the offline style.
      textView.setTextAppearance(
          this.context,
          friendStatus.isOnline() ? R.style.Contact_Status_Online : R.style.Contact_Status_Offline);
    }
  }
}
